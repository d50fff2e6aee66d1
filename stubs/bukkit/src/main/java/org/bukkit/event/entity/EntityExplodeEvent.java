// Stand-in for the Bukkit API: an entity explodes.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class EntityExplodeEvent extends Event implements Cancellable {
    private final Entity entity;
    private boolean cancelled;

    /**
     * Private and entity-only; Bukkit's constructor is public.
     */
    private EntityExplodeEvent(Entity entity) {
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
