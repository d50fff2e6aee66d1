// Stand-in for the Bukkit API: a player dies.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Extends Event, not EntityDeathEvent as in Bukkit.
 */
public class PlayerDeathEvent extends Event {
    private final Player player;

    private PlayerDeathEvent(Player player) {
        this.player = player;
    }

    public Player getEntity() {
        return player;
    }
}
