// Stand-in for the Bukkit API: entity types.
package org.bukkit.entity;

public enum EntityType {
    CREEPER,
    ENDERMAN,
    ITEM_FRAME,
    PLAYER
}
