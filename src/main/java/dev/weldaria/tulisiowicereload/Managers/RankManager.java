/*
 * Caches one Rank per online player, loaded from the PlayerRanks table, and answers lookups from
 * that cache. initialize must run first so that defaultRank exists for players with no stored
 * rank. createRankCache then rebuilds the entries, and getPlayerRank only reads the map.
 */
package dev.weldaria.tulisiowicereload.Managers;

import dev.weldaria.tulisiowicereload.API.Database;
import dev.weldaria.tulisiowicereload.Ranks.Rank;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class RankManager {
    // filled on an async task and read on the main thread
    private static final Map<Player, Rank> playerRanks = Collections.synchronizedMap(new HashMap<>());
    private static Rank defaultRank;
    public static void initialize() throws SQLException {
        defaultRank = new Rank(0);
    }

    public static void createRankCache() throws SQLException {
        // Drops cached players who are no longer online before the online ones are reloaded.
        playerRanks.keySet().retainAll(Bukkit.getOnlinePlayers());
        try(Connection conn = Database.getConnection()) {
            for (Player ps : Bukkit.getOnlinePlayers()) {
                PreparedStatement statement = conn.prepareStatement("select rankId from PlayerRanks where id = ?;");
                statement.setString(1, ps.getName());
                ResultSet set = statement.executeQuery();
                // With no row, the player gets the shared defaultRank, which is id 0.
                if (!set.next()) {
                    playerRanks.put(ps, defaultRank);
                    continue;
                }
                playerRanks.put(ps, new Rank(set.getInt(1)));
            }
        }
    }

    public static Rank getPlayerRank(Player p){
        // Returns null for a player not cached since the last rebuild.
        return playerRanks.get(p);
    }
}
