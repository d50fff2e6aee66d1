// Stand-in for the Bukkit API: meta of a compass.
package org.bukkit.inventory.meta;

import org.bukkit.Location;

public interface CompassMeta extends ItemMeta {
    void setLodestone(Location lodestone);
}
