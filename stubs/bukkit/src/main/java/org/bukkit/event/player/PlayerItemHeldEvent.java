// Stand-in for the Bukkit API: a player switches the held hotbar slot.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Not Cancellable here, though Bukkit's version is.
 */
public class PlayerItemHeldEvent extends Event {
    private final Player player;
    private final int previous;
    private final int current;

    private PlayerItemHeldEvent(Player player, int previous, int current) {
        this.player = player;
        this.previous = previous;
        this.current = current;
    }

    public Player getPlayer() {
        return player;
    }

    public int getPreviousSlot() {
        return previous;
    }

    public int getNewSlot() {
        return current;
    }
}
