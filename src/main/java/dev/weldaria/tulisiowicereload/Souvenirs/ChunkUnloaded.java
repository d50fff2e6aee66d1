/*
 * Counterpart of the chunk-load listener: as a chunk unloads, each item frame in it holding a
 * filled map tagged with the image key is matched to its registered Souvenir through the map's
 * MapView. The frame receives the stack that unload() returns, and the Souvenir leaves the
 * manager's list, so the repeating task stops sending that map.
 */
package dev.weldaria.tulisiowicereload.Souvenirs;

import dev.tulis.autoinitializer.Annotations.Init;
import dev.weldaria.tulisiowicereload.Main.Main;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.ItemFrame;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.world.ChunkUnloadEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.MapMeta;
import org.bukkit.persistence.PersistentDataContainer;

@Init
public class ChunkUnloaded implements Listener {

    Main plugin;

    public ChunkUnloaded(Main m) {
        this.plugin = m;
        m.getServer().getPluginManager().registerEvents(this, m);
    }

    @EventHandler
    public void ChunkUnloadedEvent(ChunkUnloadEvent e) {
        for (Entity entity : e.getChunk().getEntities()) {
            if (entity.getType() != EntityType.ITEM_FRAME) continue;
            ItemFrame frame = (ItemFrame)entity;
            ItemStack map = frame.getItem();
            if (map.getType() != Material.FILLED_MAP) continue;
            MapMeta meta = (MapMeta)map.getItemMeta();
            PersistentDataContainer container = meta.getPersistentDataContainer();
            if (container.has(SouvenirManager.mapImage)) {
                // The lookup compares MapView references, so it only finds a Souvenir registered
                // with this same MapView object.
                Souvenir souvenir = SouvenirManager.getSouvenirByMap(meta.getMapView());
                // the souvenir may never have been registered
                if (souvenir != null) {
                    frame.setItem(souvenir.unload());
                    SouvenirManager.removeSouvenir(souvenir);
                }
            }
        }
    }
}
