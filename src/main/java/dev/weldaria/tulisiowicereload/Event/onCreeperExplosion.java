/*
 * Cancels any explosion whose source is a creeper, so creeper explosions neither break blocks nor
 * cause any other effect.
 */
package dev.weldaria.tulisiowicereload.Event;

import dev.tulis.autoinitializer.Annotations.Init;
import dev.weldaria.tulisiowicereload.Main.Main;

import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityExplodeEvent;

@Init
public class onCreeperExplosion implements Listener {
    Main plugin;
    public onCreeperExplosion(Main m) {
        m.getServer().getPluginManager().registerEvents(this, m);
        plugin = m;
    }

    @EventHandler
    public void onCreeperExplosionEvent(EntityExplodeEvent e) {
        // Explosions from other sources, such as TNT, are not affected.
        if(e.getEntityType() == EntityType.CREEPER) {
            e.setCancelled(true);
        }
    }
}
