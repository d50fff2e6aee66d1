// Stand-in for the Bukkit API: item rarities.
package org.bukkit.inventory;

public enum ItemRarity {
    EPIC
}
