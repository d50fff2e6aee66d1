// Stand-in for the Bukkit API: an entity changes a block (e.g. an enderman picks it up).
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class EntityChangeBlockEvent extends Event implements Cancellable {
    private final Entity entity;
    private boolean cancelled;

    /**
     * Private and entity-only, unlike Bukkit's public constructor.
     */
    private EntityChangeBlockEvent(Entity entity) {
        this.entity = entity;
    }

    public EntityType getEntityType() {
        return entity.getType();
    }

    @Override
    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
