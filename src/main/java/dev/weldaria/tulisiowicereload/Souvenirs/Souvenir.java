package dev.weldaria.tulisiowicereload.Souvenirs;

import dev.weldaria.tulisiowicereload.API.Database;

import io.sentry.Sentry;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.imageio.ImageIO;

import org.bukkit.Bukkit;
import org.bukkit.inventory.ItemRarity;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.MapMeta;
import org.bukkit.map.MapView;

/**
 * One live animated map. It loads the numbered PNG frames for an image id and gives the item a
 * fresh map view rendering them.
 */
public class Souvenir {

    int mapId;
    LogoRenderer renderer;
    ItemStack itemMap;
    MapView mapView;

    List<BufferedImage> images;

    public Souvenir (ItemStack itemMap, int mapId) {
        this.itemMap = itemMap;
        this.mapId = mapId;
        images = new ArrayList<>();
        try (Connection conn = Database.getConnection()) {
            PreparedStatement statement = conn.prepareStatement("select imagePath from MapImage where imageId = ?");
            statement.setInt(1, mapId);
            ResultSet set = statement.executeQuery();
            if (!set.next()) {
                throw new SQLException("No maps found with imageId = " + mapId);
            }
            String path = set.getString("imagePath");
            // Only names like 1.png or 12.png are taken. listFiles returns null when the path is
            // not a readable directory.
            File[] files = Path.of(path).toFile().listFiles((d, name) -> name.matches("\\d+\\.png"));
            if (files == null) {
                throw new RuntimeException("Image directory does not exist: " + path);
            }
            // Sorts numerically, so 2.png comes before 10.png, which a plain name sort would
            // reverse.
            Arrays.sort(files, Comparator.comparingInt(f -> {
                String name = f.getName();
                String numberPart = name.substring(0, name.indexOf('.'));
                return Integer.parseInt(numberPart);
            }));

            for (File file : files) {
                images.add(ImageIO.read(file));
            }
        } catch (SQLException | IOException e) {
            // On failure images stays empty or partial, and the item still gets a new map view.
            Sentry.captureException(e);
        }
        renderer = new LogoRenderer(images);
        // Every construction creates a new map view, even for an image id already shown elsewhere.
        mapView = Bukkit.createMap(Bukkit.getWorld("world"));
        // with no frames loaded there is nothing to render
        if (!images.isEmpty()) mapView.addRenderer(renderer);
        MapMeta meta = (MapMeta)itemMap.getItemMeta();
        meta.setRarity(ItemRarity.EPIC);
        meta.setMapView(mapView);
        itemMap.setItemMeta(meta);
    }

    /**
     * Detaches the renderer and clears the map view. It returns the same stack so callers can put
     * it back in a frame.
     */
    public ItemStack unload() {
        MapMeta meta = (MapMeta) itemMap.getItemMeta();
        mapView.removeRenderer(renderer);
        renderer = null;
        meta.setMapView(null);
        itemMap.setItemMeta(meta);
        return itemMap;
    }

}
