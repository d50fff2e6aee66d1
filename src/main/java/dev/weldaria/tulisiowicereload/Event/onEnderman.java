/*
 * Cancels every block change made by an enderman, which stops endermen from picking up or placing
 * blocks.
 */
package dev.weldaria.tulisiowicereload.Event;

import dev.tulis.autoinitializer.Annotations.Init;
import dev.weldaria.tulisiowicereload.Main.Main;

import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityChangeBlockEvent;

@Init
public class onEnderman implements Listener {
    Main plugin;
    public onEnderman(Main m) {
        m.getServer().getPluginManager().registerEvents(this, m);
        plugin = m;
    }

    @EventHandler
    public void onEndermanEvent(EntityChangeBlockEvent e) {
        // Block changes caused by other entity types are left alone.
        if(e.getEntityType() == EntityType.ENDERMAN) {
            e.setCancelled(true);
        }
    }
}
