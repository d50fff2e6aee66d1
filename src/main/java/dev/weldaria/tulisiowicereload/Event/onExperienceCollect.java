/*
 * Adds the experience gained in each player experience change to the xp statistic through
 * StatsAPI.
 */
package dev.weldaria.tulisiowicereload.Event;

import dev.tulis.autoinitializer.Annotations.Init;
import dev.weldaria.tulisiowicereload.API.Stats.StatsAPI;
import dev.weldaria.tulisiowicereload.API.Stats.StatsData;
import dev.weldaria.tulisiowicereload.Main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerExpChangeEvent;

@Init
public class onExperienceCollect implements Listener {
    Main plugin;

    public onExperienceCollect(Main m) {
        m.getServer().getPluginManager().registerEvents(this, m);
        plugin = m;
    }

    @EventHandler
    public void onExperienceCollectEvent(PlayerExpChangeEvent e) {
        // The amount is the raw experience points of this single event; it is passed on unchanged
        // rather than converted to levels.
        int amount = e.getAmount();
        StatsAPI.incrementStatsDataByAmount(e.getPlayer(), StatsData.xp, amount);
    }
}
