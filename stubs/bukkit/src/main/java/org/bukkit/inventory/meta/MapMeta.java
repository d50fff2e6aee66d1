// Stand-in for the Bukkit API: meta of a filled map.
package org.bukkit.inventory.meta;

import org.bukkit.map.MapView;

public interface MapMeta extends ItemMeta {
    void setMapView(MapView map);

    MapView getMapView();
}
