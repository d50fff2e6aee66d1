// Stand-in for the Bukkit API: a player's item wears out.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class PlayerItemBreakEvent extends Event {
    private final Player player;
    private final ItemStack brokenItem;

    /**
     * Private here, unlike Bukkit's public constructor.
     */
    private PlayerItemBreakEvent(Player player, ItemStack brokenItem) {
        this.player = player;
        this.brokenItem = brokenItem;
    }

    public Player getPlayer() {
        return player;
    }

    public ItemStack getBrokenItem() {
        return brokenItem;
    }
}
