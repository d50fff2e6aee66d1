// Stand-in for the Bukkit API: an inventory.
package org.bukkit.inventory;

import java.util.HashMap;
import org.bukkit.event.inventory.InventoryType;

/**
 * Far fewer methods than Bukkit's Inventory.
 */
public interface Inventory {
    void setItem(int index, ItemStack item);

    ItemStack getItem(int index);

    void clear();

    HashMap<Integer, ItemStack> addItem(ItemStack... items);

    InventoryType getType();

    ItemStack[] getContents();
}
