/*
 * Runs a case-opening spin in a 45-slot inventory. Items fill the middle row (slots 18–26), and a
 * task repeating every server tick shifts them one slot right per step. The item that stops in
 * slot 22 is flashed and then added to the player's inventory. createNewCase must be called before
 * either roll method, because both tasks write to the inventory it stores. RememberAPI carries the
 * chosen item from the stop to the hand-over.
 */
package dev.weldaria.tulisiowicereload.API;

import dev.weldaria.tulisiowicereload.Main.Main;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitTask;

public class CaseAPI {

    public CaseAPI(Main plugin) {
        this.plugin = plugin;
    }

    private final Main plugin;

    private Inventory inventory;

    /**
     * The running task reads this handle to cancel itself after handing over the item; each roll
     * call overwrites it.
     */
    private BukkitTask runnable;

    private final RememberAPI rememberAPI = new RememberAPI();

    private ItemStack toRemember;



    /**
     * Creates a 45-slot inventory with no holder and the given title, keeps it for the spin task,
     * and returns it so the caller can open it.
     */
    public Inventory createNewCase(String name) {
        inventory = Bukkit.createInventory(null, 45, name);
        return inventory;
    }
    @SuppressWarnings("ALL")
    public void roll(List<ItemStack> itemStackArrayList, Player p) {
        HashMap<Integer, ItemStack> map = new HashMap<>();
        itemStackArrayList = new ArrayList<>(itemStackArrayList);
        // Doubles the list until it holds at least nine items, e.g. 3 become 6, then 12; the list
        // needs at least one item, as an empty list never grows.
        if(itemStackArrayList.size() < 9) {
            while(itemStackArrayList.size() < 9){
                Collections.shuffle(itemStackArrayList);
                itemStackArrayList.addAll(new ArrayList<>(itemStackArrayList));
            }
            // put ammount of items at least 9
        }
        Collections.shuffle(itemStackArrayList);
        // The first nine shuffled items take slots 18–26, and slot 22 is the centre of that row.
        for(int i = 18; i < 27; i++) {
            map.put(i, itemStackArrayList.get(i - 18));
        }

        // run  a loop, with repeat
        runnable = Bukkit.getScheduler().runTaskTimer(this.plugin, new Runnable() {
            // tick is the number of waiting runs between shifts, current_tick counts runs waited
            // since the last shift, and real_run counts waiting runs to pace the slowdown.
            int running = 0;
            boolean done = false;
            int done_int = 0;
            int current_tick, tick = 0, real_run = 0;
            @Override
            public void run() {
                running++;
                // When the gap between shifts exceeds 10 runs, the item in slot 22 is stored, and
                // every later run takes the done branch.
                if(tick > 10) {
                    for(Integer i: map.keySet()) {
                        if(i == 22) {
                            rememberAPI.setObjectToRemember(map.get(i));
                            done = true;
                        }
                    }
                }

                if(done){
                    done_int++;
                    /* itemki
                    jeżeli done_int mniejszy niż 10
                    czekaj

                    jeżeli done_int wiekszy niż 10 i mniejszy niż 19
                    pisz item
                    lub,
                    jeżeli done_int wiekszy niż 28 i mniejszy niż 37
                    pisz item

                    jeżeli done_int wiekszy niż 37
                    dodaj item do inventory gracza (z rememberAPI)
                    oraz zatrzymaj runnable

                    jezeli nie
                    clearuj inventory
                        */
                    if(done_int < 10) { //delay 10 zaczyna sie
                        return;
                    } else {
                        // Timeline of done_int: 1–9 wait, 10 clears the whole inventory, 11–18
                        // show the item in slot 22, 19–28 clear, 29–36 show it again, 37 clears,
                        // and 38 closes the inventory, gives the item once and cancels the task.
                        if((done_int > 10 && done_int < 19) || (done_int > 28 && done_int < 37)) {
                            inventory.setItem(22, (ItemStack) rememberAPI.getObjectToRemember());
                        } else if(done_int > 37) {
                            p.closeInventory();
                            p.getInventory().addItem((ItemStack) rememberAPI.getObjectToRemember());
                            runnable.cancel();
                        } else {
                            inventory.clear();
                        }
                    }
                } else {

                    /*
                     Przesuwa itemy
                     */
                    if(real_run % 15 == 0) this.tick++; // co 15 real runów zwalnia przesuwanie
                    // tick rises by one whenever real_run is a multiple of 15 at the start of a
                    // run, including the first run. So the first shift comes on the second run,
                    // and the gaps widen as the spin goes on.
                    if(current_tick == tick) {
                        // New positions go into a separate map so no entry is overwritten
                        // mid-loop; each item moves one slot right, and 26 wraps to 18.
                        Map<Integer, ItemStack> newMap = new HashMap<>();
                        for(Map.Entry<Integer, ItemStack> entry: map.entrySet()) {
                            int newKey = entry.getKey() + 1;
                            if(newKey == 27) newKey = 18;
                            newMap.put(newKey, entry.getValue());
                        }
                        map.clear();
                        map.putAll(newMap);
                        for(Integer i: map.keySet()) {
                            inventory.setItem(i, map.get(i));
                        }
                        current_tick = 0;
                    } else {
                        real_run++;
                        current_tick++;
                    }
                }

            }
        }, 0L, 1L);
    }

    @Deprecated
    public void rollDeprecated(List<ItemStack> itemStackArrayList, Player p) {
        // Keyed by item, so equal stacks share one entry and take the slot of their last copy
        // among the first nine; stacks past index 8 keep the starting value 0.
        HashMap<ItemStack, Integer> map = new HashMap<>();
        itemStackArrayList = new ArrayList<>(itemStackArrayList);
        for(ItemStack item: itemStackArrayList) {
            map.put(item, 0);
        }
        // Doubles without shuffling and needs a non-empty list.
        while(itemStackArrayList.size() < 9) {
            itemStackArrayList.addAll(new ArrayList<>(itemStackArrayList));
        }
        for(int i = 18; i < 27; i++) {
            map.put(itemStackArrayList.get(i-18), i);
        }
        runnable = Bukkit.getScheduler().runTaskTimer(this.plugin, new Runnable() {
            int running = 0, tick = 0, current_tick = 0;
            boolean done = false;
            int done_int = 0;
            @Override
            public void run() {
                running++;
                // Thresholds are drawn anew on each run, so the gap between steps climbs from 0 to
                // 5 as running grows, with jitter near each threshold.
                if(running > RandomAPI.random(35, 40)) {
                    tick = 1;
                }
                if(running > RandomAPI.random(40, 50)) {
                    tick = 2;
                }
                if(running > RandomAPI.random(65, 80)) {
                    tick = 3;
                }
                if(running > RandomAPI.random(70, 95)) {
                    tick = 4;
                }
                if(running > RandomAPI.random(100, 110)) {
                    tick = 5;
                }
                // After 110 runs, the item mapped to slot 22 is stored and done is set.
                if(running > 110) {
                    // znajdz item na slocie 22
                    for(ItemStack itemStack: map.keySet()) {
                        if(map.get(itemStack) == 22) {
                            rememberAPI.setObjectToRemember(itemStack);
                            done = true;
                        }
                    }
                }
                if(!done) {
                    if(current_tick == tick) {
                        for(ItemStack object : map.keySet()) {
                            int x = map.get(object);
                            x++;
                            if(x == 27) {
                                x = 18;
                            }
                            map.put(object, x);
                        }
                        for(ItemStack i: map.keySet()) {
                            inventory.setItem(map.get(i), i);
                        }

                        current_tick = 0;
                    } else {
                        current_tick++;
                    }
                } else {
                    // The inventory clears on every run, so the item shows only for done_int 4–11
                    // and 22–29; at 31 the inventory closes, the item is given and the task
                    // cancels.
                    done_int++;
                    inventory.clear();
                    if((done_int > 3 && done_int < 12) || (done_int > 21 && done_int < 30)) {
                        inventory.setItem(22, (ItemStack) rememberAPI.getObjectToRemember());
                    } else if(done_int > 30) {
                        p.closeInventory();
                        p.getInventory().addItem((ItemStack) rememberAPI.getObjectToRemember());
                        runnable.cancel();
                    }
                }
            }
        }, 0L, 1L);
    }

}
