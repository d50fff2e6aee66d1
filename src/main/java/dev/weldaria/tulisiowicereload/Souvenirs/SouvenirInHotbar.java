package dev.weldaria.tulisiowicereload.Souvenirs;

import dev.tulis.autoinitializer.Annotations.Init;
import dev.weldaria.tulisiowicereload.Main.Main;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemHeldEvent;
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
        ItemStack oldItem = inv.getItem(e.getPreviousSlot());
        ItemStack newItem = inv.getItem(e.getNewSlot());

        if (oldItem != null && oldItem.getItemMeta() != null && oldItem.getType() == Material.FILLED_MAP) {
            MapMeta oldItemMeta = (MapMeta)oldItem.getItemMeta();
            PersistentDataContainer dataContainer = oldItemMeta.getPersistentDataContainer();
            NamespacedKey key2 = new NamespacedKey(plugin, "map_image");
            if (dataContainer.has(key2)) {
                Souvenir souvenir = SouvenirManager.getSouvenirById(dataContainer.get(key2, PersistentDataType.INTEGER));
                // the souvenir may never have been registered
                if (souvenir != null) {
                    souvenir.unload();
                    SouvenirManager.removeSouvenir(souvenir);
                }
            }
        }
        if (newItem != null && newItem.getItemMeta() != null && newItem.getType() == Material.FILLED_MAP) {
            MapMeta newItemMeta = (MapMeta)newItem.getItemMeta();
            PersistentDataContainer dataContainer = newItemMeta.getPersistentDataContainer();
            NamespacedKey key2 = new NamespacedKey(plugin, "map_image");
            if (dataContainer.has(key2)) {
                Souvenir souvenir = new Souvenir(newItem, dataContainer.get(key2, PersistentDataType.INTEGER));
                SouvenirManager.addSouvenir(souvenir);
            }
        }
    }
}
