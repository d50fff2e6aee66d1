/*
 * Forwards every player interaction to CreateLockedChest.handleLockedChestOpen, which decides what
 * to do with locked chests.
 */
package dev.weldaria.tulisiowicereload.Event;

import dev.tulis.autoinitializer.Annotations.Init;
import dev.weldaria.tulisiowicereload.Commands.CreateLockedChest;
import dev.weldaria.tulisiowicereload.Main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

@Init
public class onPlayerInteract implements Listener {
    Main plugin;
    public onPlayerInteract(Main m) {
        // Unlike the other listeners, the plugin field is set before registration, so it is
        // already assigned when the first event arrives.
        plugin = m;
        m.getServer().getPluginManager().registerEvents(this, m);
    }

    @EventHandler
    public void onPlayerInteractEvent(PlayerInteractEvent e) {
        CreateLockedChest.handleLockedChestOpen(e);
    }
}
