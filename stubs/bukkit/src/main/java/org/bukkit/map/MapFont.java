// Stand-in for the Bukkit API: a font for map text.
package org.bukkit.map;

public class MapFont {
    MapFont() {
    }
}
