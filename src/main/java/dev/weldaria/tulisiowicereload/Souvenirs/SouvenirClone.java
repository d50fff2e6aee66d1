/*
 * Blocks copying souvenir maps in a cartography table. On any click by a player while a
 * cartography inventory is open, it checks the clicked stack. If that stack is a filled map whose
 * data holds all three souvenir keys written by the souvenir command, the click is cancelled, the
 * inventory is closed and the player is kicked with a Polish warning.
 */
package dev.weldaria.tulisiowicereload.Souvenirs;

import dev.tulis.autoinitializer.Annotations.Init;
import dev.weldaria.tulisiowicereload.Main.Main;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.meta.MapMeta;
import org.bukkit.persistence.PersistentDataContainer;

@Init
public class SouvenirClone implements Listener {

    Main plugin;

    public SouvenirClone(Main m) {
        m.getServer().getPluginManager().registerEvents(this, m);
        plugin = m;
    }

    @EventHandler
    public void MapCloneEvent(InventoryClickEvent e) {
        if (!(e.getWhoClicked() instanceof Player)) return;
        // getInventory is the top inventory of the view, so clicks on the player's own slots below
        // the table also pass this check.
        if (e.getInventory().getType() != InventoryType.CARTOGRAPHY) return;
        if (e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.FILLED_MAP &&
                e.getCurrentItem().hasItemMeta()) {
            MapMeta meta = (MapMeta) e.getCurrentItem().getItemMeta();
            if (meta == null) return;
            PersistentDataContainer dataContainer = meta.getPersistentDataContainer();
            // These names match the ones SouvenirCommand writes; map_image is the same key as
            // SouvenirManager.mapImage.
            NamespacedKey uniqueKey = new NamespacedKey(plugin, "map_unique");
            NamespacedKey validKey = new NamespacedKey(plugin, "map_valid");
            NamespacedKey imageKey = new NamespacedKey(plugin, "map_image");

            // All three keys are required, so a map tagged only with map_image is not blocked
            // here.
            if (dataContainer.has(uniqueKey) && dataContainer.has(validKey) && dataContainer.has(imageKey)) {
                e.setCancelled(true);
                e.getWhoClicked().closeInventory();
                ((Player) e.getWhoClicked()).kickPlayer(
                        "\n" +
                                "§7Próbujesz skopiować pamiątkę.\n\n" +
                                "§5Nie rób tego, będzie skutkować to jej zabraniem.\n" +
                                "§7Nie sprawdzaj zabezpieczeń.");
            }
        }
    }
}
