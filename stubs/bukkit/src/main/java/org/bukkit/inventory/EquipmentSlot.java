// Stand-in for the Bukkit API: equipment slots (hands).
package org.bukkit.inventory;

public enum EquipmentSlot {
    HAND,
    OFF_HAND
}
