/*
 * Collects per-player counters in memory from join to save and writes each session as one row of
 * the Sessions table. startSession must come first for a player; increments then update that
 * player's PlayerSession. saveData stores the totals with play time in hours and then drops the
 * session. Sessions live in one static map keyed by the Player object and shared by every caller.
 */
package dev.weldaria.tulisiowicereload.API.Stats;

import dev.weldaria.tulisiowicereload.API.Database;

import io.sentry.Sentry;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;

import org.bukkit.entity.Player;

public class StatsAPI {
    /**
     * Holds a player only between startSession and a successful saveData.
     */
    private static HashMap<Player, PlayerSession> stats = new HashMap<>();

    /**
     * Replaces any session already held for this player, resetting its counters and join time.
     */
    public static void startSession(Player p) {
        PlayerSession session = new PlayerSession();
        stats.put(p, session);
    }

    /**
     * Requires a prior startSession for p, otherwise the lookup is null and the increment throws.
     * playTime matches no case, so it changes nothing; play time is instead derived from the join
     * time at save.
     */
    public static void incrementStatsData(Player p, StatsData data) {
        PlayerSession session = stats.get(p);
        switch (data) {
            case StatsData.blocksBroken:
                session.blocksBroken += 1;
                break;
            case StatsData.blocksPlaced:
                session.blocksPlaced += 1;
                break;
            case StatsData.kills:
                session.kills += 1;
                break;
            case StatsData.deaths:
                session.deaths += 1;
                break;
            case StatsData.xp:
                session.xp += 1;
                break;
        }
    }

    /**
     * Adds amount as given, so a negative amount lowers the counter; sums beyond the int maximum
     * wrap around.
     */
    public static void incrementStatsDataByAmount(Player p, StatsData data, int amount) {
        PlayerSession session = stats.get(p);
        switch (data) {
            case StatsData.blocksBroken:
                session.blocksBroken += amount;
                break;
            case StatsData.blocksPlaced:
                session.blocksPlaced += amount;
                break;
            case StatsData.kills:
                session.kills += amount;
                break;
            case StatsData.deaths:
                session.deaths += amount;
                break;
            case StatsData.xp:
                session.xp += amount;
                break;
        }
    }

    /**
     * Requires a started session for p.
     */
    public static void saveData(Player p) {
        PlayerSession session = stats.get(p);
        // Example: a 5,400,000 ms session gives 1.5 hours; dividing by a double keeps the
        // fraction.
        long millis = System.currentTimeMillis() - session.joinTimeMs;
        double hours = millis / 3_600_000.0;

        try (Connection conn = Database.getConnection()) {
            PreparedStatement statement = conn.prepareStatement("""
                    insert into Sessions(
                         name,
                         kills,
                         deaths,
                         blocksBroken,
                         blocksPlaced,
                         xp,
                         playTime,
                         joinTime
                    ) values (?, ?, ?, ?, ?, ?, ?, ?)""");
            // Rows are keyed by the player's name at save time.
            statement.setString(1, p.getName());
            statement.setInt(2, session.kills);
            statement.setInt(3, session.deaths);
            statement.setInt(4, session.blocksBroken);
            statement.setInt(5, session.blocksPlaced);
            statement.setInt(6, session.xp);
            statement.setDouble(7, hours);
            statement.setTimestamp(8, new Timestamp(session.joinTime.getTime()));
            statement.executeUpdate();
            // Removed only after the insert succeeds; on an SQL error the session stays in the map
            // and the error goes to Sentry.
            stats.remove(p);
        } catch (SQLException e) {
            Sentry.captureException(e);
        }
    }
}
