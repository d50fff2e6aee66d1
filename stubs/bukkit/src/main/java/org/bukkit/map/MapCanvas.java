// Stand-in for the Bukkit API: the 128x128 pixels of a map for one player.
package org.bukkit.map;

import java.awt.Image;

public interface MapCanvas {
    void drawImage(int x, int y, Image image);

    void drawText(int x, int y, MapFont font, String text);
}
