// Stand-in for the Bukkit API: kinds of inventories.
package org.bukkit.event.inventory;

public enum InventoryType {
    CHEST,
    PLAYER,
    CRAFTING,
    CARTOGRAPHY
}
