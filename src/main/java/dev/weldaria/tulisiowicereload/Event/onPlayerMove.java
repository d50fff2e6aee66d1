/*
 * Stops players tagged in onAntyLogout.gracze from gliding. On each move of such a gliding player
 * wearing an elytra, it takes the elytra off the chest slot and either adds it to the inventory or
 * drops it at the player's feet when no free slot is found.
 */
package dev.weldaria.tulisiowicereload.Event;

import dev.tulis.autoinitializer.Annotations.Init;
import dev.weldaria.tulisiowicereload.Main.Main;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;

@Init
public class onPlayerMove implements Listener {
    Main plugin;
    public onPlayerMove(Main plugin){
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
        this.plugin = plugin;
    }
    @EventHandler
    public void onPlayerMoveEvent(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        if(onAntyLogout.gracze.containsKey(p)){
            if(p.isGliding()){
                boolean full = true;
                // Starts from every slot the inventory reports and takes each armor stack out once
                // by equality, so storage and off-hand slots are what get counted as empty.
                ArrayList<ItemStack> list = new ArrayList<ItemStack>(Arrays.asList(p.getInventory().getContents()));
                for (ItemStack stack : p.getInventory().getArmorContents()) {
                    list.remove(stack);
                }
                int amountOfEmpty = 0;
                for (ItemStack item : list) {
                    if (item == null || item.getType() == Material.AIR)
                    {
                        full = false;
                        amountOfEmpty++;
                    }
                }
                // An empty off hand is itself one of the counted empty slots; if it is the only
                // one, addItem has no storage slot for the elytra, so the inventory counts as
                // full. Example: empty off hand and full storage give amountOfEmpty 1 and full
                // true.
                if(p.getInventory().getItemInOffHand().getType() == Material.AIR){
                    if(amountOfEmpty == 1){
                        full = true;
                    }
                }

                // Throws NullPointerException if the chest slot is empty; the clone keeps the
                // elytra after the slot is cleared below.
                ItemStack elytra = Objects.requireNonNull(p.getInventory().getChestplate()).clone();
                if(elytra.getType() != Material.ELYTRA)
                    return;
                p.getInventory().setChestplate(new ItemStack(Material.AIR));
                if(full)
                {
                    p.getWorld().dropItemNaturally(p.getLocation(), elytra);
                    p.sendMessage("§7Jesteś w trakcie walki oraz spróbowałeś latać. Nie masz miejsca w ekwipunku, więc elytra została wyrzucona (z ekwipunku) :(. Nie lataj na PVP w przyszłości.");
                }
                else
                {
                    p.getInventory().addItem(elytra);
                    p.sendMessage("§7Jesteś w trakcie walki oraz spróbowałeś latać. Elytra wpadła do twojego ekwipunku. Nie lataj na PVP w przyszłości.");
                }


            }
        }
    }

}
