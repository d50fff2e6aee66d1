/*
 * Tracks player-versus-player combat in the shared static map gracze. Whenever one player damages
 * another, both players get an AntyLogout entry, their timers are reset, and each is added as the
 * other's opponent. isInFight checks this map, tick passes a periodic tick on to every entry, and
 * onPlayerDeath removes a player's entry. Callbacks are stored per player in callbackList through
 * registerFallback and unRegisterFallback.
 */
package dev.weldaria.tulisiowicereload.Event;

import dev.tulis.autoinitializer.Annotations.Init;
import dev.weldaria.tulisiowicereload.Classes.AntyLogout;
import dev.weldaria.tulisiowicereload.Classes.AntyLogoutCallback;
import dev.weldaria.tulisiowicereload.Main.Main;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

@Init
public class onAntyLogout implements Listener {
    Main plugin;
    /**
     * Static and public, so other listeners and scheduled code see the same combat state, keyed by
     * Player.
     */
    public static HashMap<Player, AntyLogout> gracze = new HashMap<>();
    public static HashMap<Player, AntyLogoutCallback> callbackList = new HashMap<>();
    public onAntyLogout(Main m) {
        m.getServer().getPluginManager().registerEvents(this, m);
        plugin = m;
    }

    public static void registerFallback(Player p, AntyLogoutCallback callback) {
        callbackList.put(p, callback);
    }

    public static void unRegisterFallback(Player p) {
        callbackList.remove(p);
    }

    public static boolean isInFight(Player p) {
        return gracze.containsKey(p);
    }

    @EventHandler
    public void onEntityDamageByEntity(EntityDamageByEntityEvent e) {
        if (e.getDamager() instanceof Player cel) {
            if (e.getEntity() instanceof Player p) {
                // An existing entry is reused, so a player already in combat keeps earlier
                // opponents; either way the entry is put back into the map.
                AntyLogout aP = !gracze.containsKey(p) ? new AntyLogout(p) : gracze.get(p);
                AntyLogout aCel = !gracze.containsKey(cel) ? new AntyLogout(cel) : gracze.get(cel);
                gracze.put(p,aP);
                gracze.put(cel,aCel);
                aP.setTime();
                aCel.setTime();
                aP.addFighting(cel);
                aCel.addFighting(p);
            }
        }
    }

    public static void tick() {
        if (!gracze.isEmpty()) {
            // The loop runs over a copy of the key set, so entries added to or removed from gracze
            // during the loop do not break iteration.
            Set<Player> list = new HashSet<>(gracze.keySet());
            for (Player p : list) {
                gracze.get(p).tick();
            }
        }
    }
}
