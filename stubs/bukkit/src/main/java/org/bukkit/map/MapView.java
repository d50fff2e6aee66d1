// Stand-in for the Bukkit API: a map (the picture shown by filled maps).
package org.bukkit.map;

public interface MapView {
    void addRenderer(MapRenderer renderer);

    boolean removeRenderer(MapRenderer renderer);

    void setTrackingPosition(boolean trackingPosition);
}
