/*
 * Adds one to the blocksPlaced statistic through StatsAPI for each block a player places.
 */
package dev.weldaria.tulisiowicereload.Event;

import dev.tulis.autoinitializer.Annotations.Init;
import dev.weldaria.tulisiowicereload.API.Stats.StatsAPI;
import dev.weldaria.tulisiowicereload.API.Stats.StatsData;
import dev.weldaria.tulisiowicereload.Main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

@Init
public class onBlockPlaced implements Listener {
    Main plugin;

    public onBlockPlaced(Main m) {
        m.getServer().getPluginManager().registerEvents(this, m);
        plugin = m;
    }

    @EventHandler
    public void onBlockPlacedEvent(BlockPlaceEvent e) {
        // The handler sets no ignoreCancelled flag, so placements cancelled by other listeners are
        // counted too.
        StatsAPI.incrementStatsData(e.getPlayer(), StatsData.blocksPlaced);
    }
}
