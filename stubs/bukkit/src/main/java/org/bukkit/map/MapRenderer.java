// Stand-in for the Bukkit API: draws a map's picture for a player.
package org.bukkit.map;

import org.bukkit.entity.Player;

public abstract class MapRenderer {
    public MapRenderer() {
    }

    public abstract void render(MapView map, MapCanvas canvas, Player player);
}
