/*
 * Animates a list of images on a map: each render call draws the current image with its index as
 * text, and the index advances on every second call, wrapping after the last image.
 */
package dev.weldaria.tulisiowicereload.Souvenirs;

import java.awt.image.BufferedImage;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.map.MapCanvas;
import org.bukkit.map.MapRenderer;
import org.bukkit.map.MapView;
import org.bukkit.map.MinecraftFont;
import org.jetbrains.annotations.NotNull;

public class LogoRenderer extends MapRenderer {

    int frame = 0;
    int renderCalls = 0;

    List<BufferedImage> bufferedImages;

    public LogoRenderer(List<BufferedImage> bufferedImages) {
        this.bufferedImages = bufferedImages;
    }

    @Override
    public void render(@NotNull MapView map, @NotNull MapCanvas canvas, @NotNull Player player) {
        // The list must hold at least one image, or this get throws for index 0.
        BufferedImage image = bufferedImages.get(frame);
        canvas.drawImage(0,0, image);
        canvas.drawText(10,10, MinecraftFont.Font, Integer.toString(frame));
        map.setTrackingPosition(false);
        // advance to the next frame every second render call
        renderCalls++;
        // With three images, calls 1 and 2 show frame 0, calls 3 and 4 frame 1, calls 5 and 6
        // frame 2, and call 7 shows frame 0 again; the counter is shared by every player this
        // renderer draws for.
        if (renderCalls == 2) {
            renderCalls = 0;
            frame++;
        }
        if (frame == bufferedImages.size())
            frame = 0;
    }
}
