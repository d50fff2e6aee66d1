/*
 * Replaces the server-list message of the day with a fixed text on every ping.
 */
package dev.weldaria.tulisiowicereload.Event;

import dev.tulis.autoinitializer.Annotations.Init;
import dev.weldaria.tulisiowicereload.Main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

@Init
public class onPing implements Listener {
    Main plugin;

    public onPing(Main m) {
        m.getServer().getPluginManager().registerEvents(this, m);
        plugin = m;
    }

    @EventHandler
    public void onPingEvent(ServerListPingEvent e) {
        // Overrides whatever MOTD the server has configured for this ping.
        e.setMotd("UWU!");
    }
}
