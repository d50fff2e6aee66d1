/*
 * Builds the 54-slot advent calendar chest for a player from the day map that Calendar.getDay
 * returns, and also holds a weighted prize draw. Each day up to today becomes one item: a barrier
 * for a missed day, a clickable chest for today's unclaimed gift, or grey glass for a claimed day.
 * Later days are left out. The chest title is the same string onInventoryClick matches, so both
 * must change together.
 */
package dev.weldaria.tulisiowicereload.ServerEvents.Calendar;

import dev.weldaria.tulisiowicereload.API.RandomAPI;
import dev.weldaria.tulisiowicereload.Main.Main;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionType;

public class CalendarGUI {
    private Inventory inventory;
    private final Main plugin;

    public CalendarGUI(Main m){
        this.plugin = m;
    }
    private Player p;
    public Inventory getGUI(Player p) {
        this.p = p;
        Inventory inv = Bukkit.createInventory(null, 54, "§7Kalendarz Adwentowy ;P");

        int slot = 10;

        ArrayList<ItemStack> itemList = new ArrayList<>();
        Map<String, Object> map = Calendar.getDay(p.getName());
        // Days are read as keys "1" up to the map's size, so the stored keys are expected to run
        // from 1 without gaps. A null map throws here.
        for(int i=1; i <= Objects.requireNonNull(map).size(); i++){

            Object received = map.get("" + i);
            LocalDate today = LocalDate.now();

            int dayOfMonth = today.getDayOfMonth();

            // Only an explicit false counts as unclaimed; true, a missing key or any other value
            // falls through to the glass branch.
            if(received instanceof Boolean && !((boolean)received)){
                if(i < dayOfMonth){
                    ItemStack barrier = new ItemStack(Material.BARRIER, 1);
                    ItemMeta meta = barrier.getItemMeta();

                    Objects.requireNonNull(meta).setDisplayName("§7Nie odebrałeś prezentu");
                    barrier.setItemMeta(meta);
                    itemList.add(barrier);
                } else if (i == dayOfMonth){
                    ItemStack chest = new ItemStack(Material.CHEST, 1);
                    ItemMeta meta = chest.getItemMeta();

                    Objects.requireNonNull(meta).setDisplayName("§7Świąteczna Skrzynka");

                    ArrayList<String> list = new ArrayList<>();
                    list.add("§7Zawiera rzadkie i drogie przedmioty!");
                    list.add("");
                    list.add("§7Naciśnij aby ją odebrać!");
                    meta.setLore(list);

                    chest.setItemMeta(meta);

                    itemList.add(chest);
                }
            } else {
                // Future days add nothing here either, so itemList holds exactly one item per day
                // from 1 to today, in order.
                if(i <= dayOfMonth){
                    ItemStack glass = new ItemStack(Material.GRAY_STAINED_GLASS, 1);
                    ItemMeta meta = glass.getItemMeta();

                    Objects.requireNonNull(meta).setDisplayName("§7Odebrałeś już prezent");

                    ArrayList<String> list = new ArrayList<>();
                    list.add("§7Dziękuję za uczestniczenie, w mini-wydarzeniu!");

                    meta.setLore(list);

                    glass.setItemMeta(meta);
                    itemList.add(glass);
                }
            }
        }

        // Items fill the inner seven columns: slots 10 to 16, then jumps from 17 to 19, 26 to 28
        // and 35 to 37. For example, day 8 lands in slot 19.
        for(ItemStack item : itemList){
            inv.setItem(slot, item);

            slot += 1;

            if(slot == 17 || slot == 26 || slot == 35){
                slot += 2;
            }
        }

        this.inventory = inv;

        return inv;
    }
    public void losowanie(){

        // The weights sum to 100, which is the total passed to selectRandomFromMap; for example,
        // the netherite ingots carry weight 1 and the cookies 20.
        HashMap<Object, Integer> chance = new HashMap<>();

        Ciastko ciastko = new Ciastko();
        chance.put(ciastko.getItem(), 20);
        chance.put(new ItemStack(Material.DIAMOND, 16), 5);
        chance.put(new ItemStack(Material.GOLD_INGOT, 16), 10);
        chance.put(new ItemStack(Material.HONEY_BOTTLE, 16), 15);
        chance.put(new ItemStack(Material.IRON_BLOCK, 16), 2);
        chance.put(new ItemStack(Material.CAKE, 16), 10);
        chance.put(new ItemStack(Material.PUMPKIN_PIE, 16), 10);
        chance.put(new ItemStack(Material.TOTEM_OF_UNDYING, 1), 4);
        chance.put(new ItemStack(Material.EMERALD_BLOCK, 4), 6);
        chance.put(new ItemStack(Material.BEACON, 1), 5);
        chance.put(new ItemStack(Material.NETHERITE_INGOT, 3), 1);
        chance.put(new ItemStack(Material.SHULKER_BOX, 2), 3);
        chance.put(new ItemStack(Material.POPPY, 16), 5);

        ItemStack item = new ItemStack(Material.POTION);
        PotionMeta meta = (PotionMeta) item.getItemMeta();

        Objects.requireNonNull(meta).setBasePotionType(PotionType.LONG_FIRE_RESISTANCE);
        item.setItemMeta(meta);

        chance.put(item, 4);

        ArrayList<ItemStack> drawn = new ArrayList<>();

        RandomAPI randomAPI = new RandomAPI();

        // Nine passes (i from 18 to 26) each redraw until they get an item not yet in drawn, so
        // the result holds nine distinct prizes out of the fourteen entries.
        for(int i=18; i < 27; i++){
            boolean work;
            do{
                work = false;
                // The cast holds because every key put into chance is an ItemStack.
                ItemStack selected = (ItemStack) randomAPI.selectRandomFromMap(chance, 100);
                if(drawn.contains(selected)){
                    work = true;
                } else {
                    drawn.add(selected);
                }
            } while(work);
        }
    }

}
