// Stand-in for the Bukkit API: base potion types.
package org.bukkit.potion;

public enum PotionType {
    LONG_FIRE_RESISTANCE
}
