/*
 * When a player quits and nobody else remains online, sets the static blocked flag in onPlayerJoin
 * and then starts ChangeLog's update.
 */
package dev.weldaria.tulisiowicereload.API.ChangeLog;

import dev.weldaria.tulisiowicereload.Event.onPlayerJoin;
import dev.weldaria.tulisiowicereload.Main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerLeaveUpdate implements Listener {
    Main plugin;

    public PlayerLeaveUpdate(Main plugin) {
        this.plugin = plugin;
    }

    // Aktualizacja czeka, aż ostatni gracz wyjdzie z serwera
    @EventHandler
    public void onPlayerLeaveUpdateEvent(PlayerQuitEvent e) {
        ArrayList<Player> players = new ArrayList<>(Bukkit.getOnlinePlayers());
        // During PlayerQuitEvent the quitting player is still listed as online, so it is removed
        // from the copy before checking whether anyone remains.
        players.remove(e.getPlayer());
        if (!players.isEmpty()) return;
        onPlayerJoin.blocked = true;
        ChangeLog.executeUpdate();
    }
}
