// Stand-in for the Bukkit/Spigot server: a map view with its renderers, and the 128x128 canvas of one player.
package standin;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.bukkit.World;
import org.bukkit.map.MapCanvas;
import org.bukkit.map.MapFont;
import org.bukkit.map.MapRenderer;
import org.bukkit.map.MapView;

public final class StandInMap implements MapView {
    public final int id;
    public final World world;
    public final List<MapRenderer> renderers = new CopyOnWriteArrayList<>();
    public volatile boolean trackingPosition = true;

    StandInMap(int id, World world) {
        this.id = id;
        this.world = world;
    }

    @Override
    public void addRenderer(MapRenderer renderer) {
        if (!renderers.contains(renderer)) {
            renderers.add(renderer);
        }
    }

    @Override
    public boolean removeRenderer(MapRenderer renderer) {
        return renderers.remove(renderer);
    }

    @Override
    public void setTrackingPosition(boolean trackingPosition) {
        this.trackingPosition = trackingPosition;
    }

    @Override
    public String toString() {
        return "map#" + id;
    }

    /** The pixels of one map for one player. */
    public static final class Canvas implements MapCanvas {
        public final BufferedImage image = new BufferedImage(128, 128, BufferedImage.TYPE_INT_ARGB);

        /**
         * The image is drawn as plain ARGB, where CraftBukkit first converts it to the map colour
         * palette.
         */
        @Override
        public synchronized void drawImage(int x, int y, Image img) {
            Graphics2D g = image.createGraphics();
            try {
                g.drawImage(img, x, y, null);
            } finally {
                g.dispose();
            }
        }

        /**
         * The font is ignored, and newlines and § colour codes become boxes too, where CraftBukkit
         * draws glyphs, breaks lines and switches colour.
         */
        @Override
        public synchronized void drawText(int x, int y, MapFont font, String text) {
            // a filled 4x6 box per visible character, 1 pixel apart
            int cx = x;
            for (char c : text.toCharArray()) {
                if (!Character.isWhitespace(c)) {
                    for (int dx = 0; dx < 4; dx++) {
                        for (int dy = 0; dy < 6; dy++) {
                            int px = cx + dx;
                            int py = y + dy;
                            if (px >= 0 && px < 128 && py >= 0 && py < 128) {
                                image.setRGB(px, py, 0xFF000000);
                            }
                        }
                    }
                }
                cx += 5;
            }
        }
    }
}
