/*
 * Keeps the souvenir registry in step with what players hold. On a hotbar slot change it
 * unregisters the Souvenir of a tagged map in the slot being left, then creates and registers a
 * new Souvenir for a tagged map in the slot being selected. As a result, the manager's task
 * resends only maps that are in hand or, through the chunk listeners, in loaded frames. Quitting
 * with a map in the main hand, or dropping a map, also unloads and unregisters its Souvenir.
 */
package dev.weldaria.tulisiowicereload.Souvenirs;

import dev.tulis.autoinitializer.Annotations.Init;
import dev.weldaria.tulisiowicereload.Main.Main;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.MapMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

@Init
public class SouvenirInHotbar implements Listener {

    Main plugin;

    public SouvenirInHotbar(Main m) {
        m.getServer().getPluginManager().registerEvents(this, m);
        plugin = m;
    }

    @EventHandler
    public void MapSlotChangeEvent(PlayerItemHeldEvent e) {
        Player p = e.getPlayer();
        Inventory inv = p.getInventory();
        // getItem returns null for an empty slot, which the null checks below handle.
        ItemStack oldItem = inv.getItem(e.getPreviousSlot());
        ItemStack newItem = inv.getItem(e.getNewSlot());

        if (oldItem != null && oldItem.getItemMeta() != null && oldItem.getType() == Material.FILLED_MAP) {
            MapMeta oldItemMeta = (MapMeta)oldItem.getItemMeta();
            PersistentDataContainer dataContainer = oldItemMeta.getPersistentDataContainer();
            NamespacedKey imageKey = new NamespacedKey(plugin, "map_image");
            if (dataContainer.has(imageKey)) {
                Souvenir souvenir = SouvenirManager.getSouvenirByMap(oldItemMeta.getMapView());
                // the souvenir may never have been registered
                if (souvenir != null) {
                    // The stack returned by unload() is not put back here, so the map stays in its
                    // slot as it was.
                    souvenir.unload();
                    SouvenirManager.removeSouvenir(souvenir);
                }
            }
        }
        if (newItem != null && newItem.getItemMeta() != null && newItem.getType() == Material.FILLED_MAP) {
            MapMeta newItemMeta = (MapMeta)newItem.getItemMeta();
            PersistentDataContainer dataContainer = newItemMeta.getPersistentDataContainer();
            NamespacedKey imageKey = new NamespacedKey(plugin, "map_image");
            if (dataContainer.has(imageKey)) {
                // A fresh Souvenir is built on every switch to a tagged map, from the held stack
                // and the image id stored under the key.
                Souvenir souvenir = new Souvenir(newItem, dataContainer.get(imageKey, PersistentDataType.INTEGER));
                SouvenirManager.addSouvenir(souvenir);
            }
        }
    }

    // a held souvenir also leaves the hand when its player quits or drops it
    @EventHandler
    public void MapQuitEvent(PlayerQuitEvent e) {
        // Only the main hand is checked, which is the slot the hotbar handler tracks.
        unloadSouvenir(e.getPlayer().getInventory().getItemInMainHand());
    }

    @EventHandler
    public void MapDropEvent(PlayerDropItemEvent e) {
        unloadSouvenir(e.getItemDrop().getItemStack());
    }

    private void unloadSouvenir(ItemStack item) {
        // Unlike the slot handler, this does not check the image key; a map that was never
        // registered just yields a null lookup.
        if (item.getType() != Material.FILLED_MAP || item.getItemMeta() == null) return;
        Souvenir souvenir = SouvenirManager.getSouvenirByMap(((MapMeta) item.getItemMeta()).getMapView());
        if (souvenir != null) {
            souvenir.unload();
            SouvenirManager.removeSouvenir(souvenir);
        }
    }
}
