/*
 * Builds a fresh five-row stats chest on each call, with six top-five icons in a centered
 * three-by-two block on the second and third rows. Each icon runs its own database query. The
 * title must stay equal to the one the click listener checks.
 */
package dev.weldaria.tulisiowicereload.GUI.Stats;

import dev.weldaria.tulisiowicereload.API.Stats.StatsData;
import dev.weldaria.tulisiowicereload.GUI.Stats.Items.UniversalItem;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;

public class StatsGUI {

    public static Inventory getInventory() {
        Inventory inv = Bukkit.createInventory(null, 45, "§3Stats");
        inv.setItem(12, UniversalItem.getStatsItem(StatsData.kills, Material.DIAMOND_SWORD, false));
        inv.setItem(13, UniversalItem.getStatsItem(StatsData.deaths, Material.SKELETON_SKULL, false));
        // Only the play-time icon glints.
        inv.setItem(14, UniversalItem.getStatsItem(StatsData.playTime, Material.CLOCK, true));

        inv.setItem(21, UniversalItem.getStatsItem(StatsData.xp, Material.EXPERIENCE_BOTTLE, false));
        inv.setItem(22, UniversalItem.getStatsItem(StatsData.blocksBroken, Material.DIAMOND_PICKAXE, false));
        inv.setItem(23, UniversalItem.getStatsItem(StatsData.blocksPlaced, Material.STONE, false));
        return inv;

    }
}
