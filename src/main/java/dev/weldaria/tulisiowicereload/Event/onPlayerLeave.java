/*
 * Handles a player quitting: if the player is still tagged in combat in onAntyLogout.gracze, it
 * kills them, passes them to their AntyLogout entry's removeFromOtherFighting and broadcasts a
 * combat-logout notice. It then saves their stats on every quit, and logs a console line when
 * nobody else stays online.
 */
package dev.weldaria.tulisiowicereload.Event;

import dev.tulis.autoinitializer.Annotations.Init;
import dev.weldaria.tulisiowicereload.API.Stats.StatsAPI;
import dev.weldaria.tulisiowicereload.Classes.AntyLogout;
import dev.weldaria.tulisiowicereload.Main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

@Init
public class onPlayerLeave implements Listener {

    Main plugin;
    public onPlayerLeave(Main plugin) {
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerLeaveEvent(PlayerQuitEvent e){
        // Copied so the quitting player can be removed without touching the server's own
        // collection; what remains is everyone who stays online.
        ArrayList<Player> players = new ArrayList<>(Bukkit.getOnlinePlayers());
        players.remove(e.getPlayer());

        Player p = e.getPlayer();
        if(onAntyLogout.gracze.containsKey(p)) {
            AntyLogout logout = onAntyLogout.gracze.get(p);
            // the death handler counts the death and takes the player out of gracze
            p.setHealth(0f);
            logout.removeFromOtherFighting(p);
            Bukkit.broadcastMessage("" + ChatColor.GRAY + "Gracz " + ChatColor.DARK_PURPLE + p.getName() + ChatColor.GRAY + " wylogował się podczas walki! Nie rób tak jak on.");
            onAntyLogout.gracze.remove(p);
        }
        StatsAPI.saveData(p);

        // Empty means the quitting player was the last one online.
        if (players.isEmpty()) {
            System.out.println("Ostatni gracz wyszedł. Odłączam od bazy!");
        }
    }
}
