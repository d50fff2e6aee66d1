// Stand-in for the Bukkit API: an event that handlers can cancel.
package org.bukkit.event;

public interface Cancellable {
    /**
     * Bukkit's Cancellable also declares isCancelled; this stub does not.
     */
    void setCancelled(boolean cancel);
}
