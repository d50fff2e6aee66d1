/*
 * On each player death, ends the player's combat tracking and updates the stats. The dead player's
 * AntyLogout entry is removed from onAntyLogout.gracze after it has been told to drop the player
 * from opponents' lists. A kill is credited to the killer when there is one, and a death is always
 * counted for the victim.
 */
package dev.weldaria.tulisiowicereload.Event;

import dev.tulis.autoinitializer.Annotations.Init;
import dev.weldaria.tulisiowicereload.API.Stats.StatsAPI;
import dev.weldaria.tulisiowicereload.API.Stats.StatsData;
import dev.weldaria.tulisiowicereload.Classes.AntyLogout;
import dev.weldaria.tulisiowicereload.Main.Main;

import java.util.Objects;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

@Init
public class onPlayerDeath implements Listener {
    Main plugin;

    public onPlayerDeath(Main m) {
        m.getServer().getPluginManager().registerEvents(this, m);
        plugin = m;
    }

    @EventHandler
    public void onPlayerDeathEvent(PlayerDeathEvent e) {
        Player p = e.getEntity().getPlayer();
        if (onAntyLogout.gracze.containsKey(p)) {
            AntyLogout logout = onAntyLogout.gracze.get(p);
            // The entry is detached from other fighters before it is removed from the map, so
            // opponents do not keep tracking a dead player.
            logout.removeFromOtherFighting(p);
            onAntyLogout.gracze.remove(p);
        }

        // getKiller is only non-null when a player caused the death, so deaths to mobs or the
        // environment add no kill.
        if (e.getEntity().getKiller() != null) {
            Player killer = e.getEntity().getKiller();

            StatsAPI.incrementStatsData(killer, StatsData.kills);
        }

        StatsAPI.incrementStatsData(Objects.requireNonNull(p), StatsData.deaths);
    }
}
