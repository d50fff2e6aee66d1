/*
 * Static registry of active Souvenirs shared by the listeners in this package. Constructing the
 * instance sets the shared image key and starts the repeating task that resends every registered
 * map.
 */
package dev.weldaria.tulisiowicereload.Souvenirs;

import dev.tulis.autoinitializer.Annotations.Init;
import dev.weldaria.tulisiowicereload.Main.Main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.map.MapView;

@Init
public class SouvenirManager {

    /**
     * Null until the constructor runs, so listeners that read it need this class constructed
     * first.
     */
    public static NamespacedKey mapImage;

    public SouvenirManager(Main m) {
        mapImage = new NamespacedKey(m, "map_image");
        this.plugin = m;
        tick();
    }

    /**
     * Adding does not check for duplicates; removal uses List.remove, which drops only the first
     * equal element.
     */
    private static List<Souvenir> souvenirs = new ArrayList<>();

    private Main plugin;

    public static void addSouvenir(Souvenir souvenir) {
        souvenirs.add(souvenir);
    }

    public static void removeSouvenir(Souvenir souvenir) {
        souvenirs.remove(souvenir);
    }

    /**
     * Returns the first Souvenir whose mapId matches, or null when none does.
     */
    public static Souvenir getSouvenirById(int mapId) {
        for (Souvenir souvenir : souvenirs) {
            if (souvenir.mapId == mapId) {
                return souvenir;
            }
        }
        return null;
    }

    // souvenirs of one image differ by their own map
    public static Souvenir getSouvenirByMap(MapView mapView) {
        for (Souvenir souvenir : souvenirs) {
            if (souvenir.mapView == mapView) {
                return souvenir;
            }
        }
        return null;
    }

    // resends every active souvenir map to all players each tick
    private void tick() {
        // A delay of 0 and a period of 1 run the task every tick; with 3 souvenirs and 10 players
        // online, that is 30 sendMap calls per tick.
        Bukkit.getScheduler().runTaskTimer(plugin, () -> {
            for (Souvenir souvenir : souvenirs) {
                for (Player ps : Bukkit.getOnlinePlayers()) {
                    ps.sendMap(souvenir.mapView);
                }
            }
        }, 0, 1L);
    }

}
