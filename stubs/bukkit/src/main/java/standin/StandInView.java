// Stand-in for the Bukkit/Spigot server: an open inventory window (top inventory + the player's own).
package standin;

import org.bukkit.inventory.InventoryView;

public record StandInView(StandInInventory top, StandInPlayerInventory bottom, String title) implements InventoryView {
    @Override
    public String getTitle() {
        return title;
    }
}
