// Stand-in for the Bukkit API: a 16x16 column of the world.
package org.bukkit;

import org.bukkit.entity.Entity;

public interface Chunk {
    Entity[] getEntities();
}
