// Stand-in for the Bukkit API: an open inventory window.
package org.bukkit.inventory;

public interface InventoryView {
    String getTitle();
}
