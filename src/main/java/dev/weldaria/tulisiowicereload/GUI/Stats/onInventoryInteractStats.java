/*
 * Cancels every click in any view titled exactly "§3Stats", the title StatsGUI gives its chest, so
 * its icons cannot be moved or taken; the match includes the color code, so any other inventory
 * with that title is locked too.
 */
package dev.weldaria.tulisiowicereload.GUI.Stats;

import dev.tulis.autoinitializer.Annotations.Init;
import dev.weldaria.tulisiowicereload.Main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

@Init
public class onInventoryInteractStats implements Listener {

    Main plugin;
    public onInventoryInteractStats(Main plugin) {
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
        this.plugin = plugin;
    }
    @EventHandler
    public void onInventoryStatsEvent(InventoryClickEvent e){
        if(e.getView().getTitle().equals("§3Stats"))
        {
            e.setCancelled(true);
        }
    }
}
