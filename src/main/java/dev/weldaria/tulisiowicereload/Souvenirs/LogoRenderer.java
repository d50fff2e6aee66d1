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

    int i = 0;
    int x = 0;

    List<BufferedImage> bufferedImages;

    public LogoRenderer(List<BufferedImage> bufferImages) {
        this.bufferedImages = bufferImages;
    }

    @Override
    public void render(@NotNull MapView map, @NotNull MapCanvas canvas, @NotNull Player player) {
        BufferedImage image = bufferedImages.get(i);
        canvas.drawImage(0,0, image);
        canvas.drawText(10,10, MinecraftFont.Font, Integer.toString(i));
        map.setTrackingPosition(false);
        // advance to the next frame every second render call
        x++;
        if (x == 2) {
            x = 0;
            i++;
        }
        if (i == bufferedImages.size())
            i = 0;
    }
}
