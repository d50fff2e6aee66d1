// Stand-in for the Bukkit API: the state of a block entity (e.g. a chest) with persistent data.
package org.bukkit.block;

import org.bukkit.persistence.PersistentDataContainer;

public interface TileState extends BlockState {
    PersistentDataContainer getPersistentDataContainer();
}
