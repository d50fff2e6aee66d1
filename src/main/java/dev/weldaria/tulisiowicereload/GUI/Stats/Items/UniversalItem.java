/*
 * Builds a stats menu icon named after a StatsData constant, with lore listing the top five
 * players for that statistic, summed from the Sessions table and shown highest first. A database
 * failure is reported to Sentry, and a three-line error notice takes the place of the list.
 */
package dev.weldaria.tulisiowicereload.GUI.Stats.Items;

import dev.weldaria.tulisiowicereload.API.Database;
import dev.weldaria.tulisiowicereload.API.Stats.StatsData;
import dev.weldaria.tulisiowicereload.API.Utils.Utils;

import io.sentry.Sentry;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class UniversalItem {
    public static ItemStack getStatsItem(StatsData data, Material material, boolean enchanted) {
        ItemStack item = new ItemStack(material);
        ItemMeta meta = item.getItemMeta();
        Objects.requireNonNull(meta).setEnchantmentGlintOverride(enchanted);

        String name = switch (data) {
            case xp -> "XP";
            case playTime -> "Czas spędzony w grze";
            case kills -> "Zabójstwa";
            case blocksPlaced -> "Postawione bloki";
            case deaths -> "Śmierci";
            case blocksBroken -> "Zniszczone bloki";
            // Reached only for StatsData constants not listed above.
            default -> "Nie wiem, jak tutaj się znalazłeś :O";
        };

        meta.setDisplayName("§b" + name);
        ArrayList<String> lore = new ArrayList<>();
        lore.add("");
        lore.add("§8§m------§r§3 TOP 5 §8§m------");


        Map<String, Double> map = new HashMap<>();

        try (Connection conn = Database.getConnection()) {
           // The constant's string form becomes the summed column name, so each constant passed in
           // must match a Sessions column; rows are grouped per name, so names never repeat in the
           // map.
           ResultSet rs = conn.createStatement().executeQuery(String.format("""
                    select name,
                           sum(%s) as v
                    from Sessions group by name order by v desc limit 5;""",
                   data
           ));
           while (rs.next())
               map.put(rs.getString("name"), rs.getDouble("v"));
        } catch (Exception e) {
            Sentry.captureException(e);
            // Values 3, 2 and 1 make the three notice lines sort into reading order.
            map.put("Wystąpił błąd :(", 3d);
            map.put("został on automatycznie", 2d);
            map.put("zgłoszony!", 1d);
        }


        // The HashMap drops the query's ordering, so entries are sorted again by value, highest
        // first; ties keep HashMap iteration order because List.sort is stable.
        List<Map.Entry<String, Double>> sortedEntries = new ArrayList<>(map.entrySet());

        sortedEntries.sort(Map.Entry.<String, Double>comparingByValue(Comparator.reverseOrder()));

        LinkedHashMap<String, Double> sortedMap = new LinkedHashMap<>();
        for (Map.Entry<String, Double> entry : sortedEntries) {
            sortedMap.put(entry.getKey(), entry.getValue());
        }

        // Places are numbered from 1 in the sorted map's insertion order.
        int place = 0;
        for(String playerName: sortedMap.keySet())
        {
            place += 1;
            lore.add("§7" + place + ".   §3" + playerName + "§7: §3" + Utils.formatDouble(sortedMap.get(playerName)));
        }


        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }
    private String niceNumber(double x) {
        return Utils.formatDouble(x);
    }
}
