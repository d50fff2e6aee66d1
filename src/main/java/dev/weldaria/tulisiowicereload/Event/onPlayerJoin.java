/*
 * Runs the join sequence for each player. If the server is blocked the player is kicked at once;
 * otherwise a stats session starts, the join time is stored and the rank cache is rebuilt. Three
 * delayed tasks follow on the server scheduler. After 30 ticks, pending plugin changelog versions
 * are printed and the latest version is recorded; after 60 ticks, the player is reminded if some
 * Settings rows have no answer in PlayerSettings; after 200 ticks, hour-based achievements the
 * player has passed are granted. The database identifies players by name, not by UUID.
 */
package dev.weldaria.tulisiowicereload.Event;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.tulis.autoinitializer.Annotations.Init;
import dev.weldaria.tulisiowicereload.API.ChangeLog.ChangeLog;
import dev.weldaria.tulisiowicereload.API.Database;
import dev.weldaria.tulisiowicereload.API.Stats.StatsAPI;
import dev.weldaria.tulisiowicereload.API.TitleAPI;
import dev.weldaria.tulisiowicereload.API.Toast;
import dev.weldaria.tulisiowicereload.Classes.Version;
import dev.weldaria.tulisiowicereload.Main.Main;
import dev.weldaria.tulisiowicereload.Managers.RankManager;

import io.sentry.Sentry;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

@Init
public class onPlayerJoin implements Listener {
    Main plugin;
    /**
     * Join timestamp in epoch milliseconds per player name; a rejoin overwrites the earlier value.
     */
    public static HashMap<String, Long> joinTime = new HashMap<>();

    /**
     * Public static flag shared across the plugin; while it is true, every joining player is
     * kicked.
     */
    public static boolean blocked = false;

    public onPlayerJoin(Main m) {
        m.getServer().getPluginManager().registerEvents(this, m);
        plugin = m;
    }

    /**
     * Looks up the profile id for a player name, then fetches the signed profile and returns
     * {texture value, signature} from its first property. An IOException from either request gives
     * an empty array, so callers must check the length before indexing.
     */
    private static String[] getSkin(String name) {
        try {
            URL url = new URL("https://api.mojang.com/users/profiles/minecraft/" + name);
            InputStreamReader reader = new InputStreamReader(url.openStream());
            String uuid = JsonParser.parseReader(reader).getAsJsonObject().get("id").getAsString();
            reader.close();

            URL profileUrl = new URL("https://sessionserver.mojang.com/session/minecraft/profile/"
                    + uuid + "?unsigned=false");
            InputStreamReader profileReader = new InputStreamReader(profileUrl.openStream());
            // Only the first entry of properties is read; requesting unsigned=false makes the
            // session server include the signature field.
            JsonObject property = JsonParser.parseReader(profileReader).getAsJsonObject().get("properties").getAsJsonArray().get(0).getAsJsonObject();
            String texture = property.get("value").getAsString();
            String signature = property.get("signature").getAsString();

            return new String[]{texture, signature};
        } catch (IOException e) {
            return new String[0];
        }
    }

    /**
     * Grants each hours.reached.N achievement the player lacks once their stored TotalPlaytime
     * exceeds N, showing a challenge toast and inserting a PlayerAchievements row for each one. It
     * returns quietly when the player has no Stats row, and SQL errors are sent to Sentry.
     */
    public void fetchTimeAchievements(Player p) {
        try (Connection conn = Database.getConnection()) {
            // Get the player's total playtime
            PreparedStatement statement = conn.prepareStatement("select Stats.TotalPlaytime from Stats " +
                    "where id = ?");

            // Stats rows are looked up by player name.
            statement.setString(1, p.getName());

            ResultSet set = statement.executeQuery();

            if (!set.next()) {
                return;
            }
            double time = set.getDouble("TotalPlaytime");

            // Fetch achievements that the player currently doesn't have.
            PreparedStatement achievementsStatement = conn.prepareStatement("select id, name, description, iconItem from Achievements " +
                    "where id like 'hours.reached.%' and id not in (select PlayerAchievements.achievementId\n" +
                    "                                                                        from PlayerAchievements\n" +
                    "                                                                        where name = ?);");

            achievementsStatement.setString(1, p.getName());

            // The query already leaves out achievements recorded in PlayerAchievements for this
            // name, so every grant below is new.
            ResultSet achievements = achievementsStatement.executeQuery();

            // Grant the achievements that had been missed
            while(achievements.next()) {

                // Check if the player played more than the achievement's threshold
                int count = Integer.parseInt(achievements.getString("id").replace("hours.reached.", ""));
                // The threshold is the numeric suffix of the id, so hours.reached.10 gives 10. The
                // test is strict, which means a playtime of exactly 10 does not grant it, and
                // TotalPlaytime must be in the same unit as that suffix.
                if (time > count) {
                    // Display the achievement and record it for the player
                    Toast.displayTo(plugin, p, achievements.getString("iconItem"), achievements.getString("name"), achievements.getString("description"), Toast.Style.CHALLENGE);

                    PreparedStatement add = conn.prepareStatement("insert into PlayerAchievements(name, achievementId) values (?, ?)");

                    add.setString(1, p.getName());
                    add.setString(2, achievements.getString("id"));
                    // One insert runs per granted achievement while the achievements result set is
                    // still open on the same connection.
                    add.executeUpdate();
                }
            }
        } catch (SQLException e) {
            Sentry.captureException(e);
        }
    }

    @EventHandler
    public void onPlayerJoinEvent(PlayerJoinEvent e) throws SQLException {
        final Player p = e.getPlayer();
        // This check comes first, so a kicked player gets no stats session, join time or scheduled
        // tasks.
        if (blocked) {
            p.kickPlayer("§7Serwer jest aktualnie zablokowany!");
            return;
        }

        StatsAPI.startSession(p);

        // versions is null when nothing is pending, which skips the whole changelog block.
        // playerVersion may be null, and then the title shows only the newest version.
        List<Version> versions = ChangeLog.getPendingPlayerVersions(p.getName());
        Version playerVersion = ChangeLog.getPlayerVersion(p.getName());

        // 20*10 ticks is ten seconds at the normal 20 ticks per second.
        Bukkit.getScheduler().runTaskLater(plugin, new Runnable() {
            @Override
            public void run() {
                fetchTimeAchievements(p);
            }
        }, 20*10);

        if (versions != null) {
            // The title shows the player's recorded version, an arrow, and then the last element
            // of versions.
            TitleAPI.sendTitle(p, "§7" + (playerVersion != null ? (playerVersion + " -> ") : "") + versions.getLast(), "§7Aktualizacja plugina WeldariaReload!", 25, 5);
            Bukkit.getScheduler().runTaskLater(plugin, () -> {
                // At most the last five pending versions are printed; with 8 pending, subList(3,
                // 8) keeps the final five.
                List<Version> localVersions = (versions.size() > 5) ? versions.subList(versions.size() - 5, versions.size()) : versions;
                for (Version version : localVersions) {
                    p.sendMessage("§7Nowe wydanie: §5" + version + "§7 z dnia: §5" + version.getDate() + ".");
                    p.sendMessage("§7Zmiany:");

                    List<String> dataList = new ArrayList<>(List.of(version.getChangelog().replace("\r", "").split("\n")));
                    // split always returns at least one element, so dropping the first changelog
                    // line never fails.
                    dataList.remove(dataList.getFirst());

                    boolean normal = false;
                    // Lines before the first ### heading print as bullets with everything up to
                    // the first '-' cut off, so "- Fixed chests" becomes "§7 -  Fixed chests" and
                    // a line with no dash is kept whole. From the first heading onward, normal
                    // stays true for the rest of that version, every later line prints as plain
                    // grey text, and each heading is preceded by a blank line.
                    for (String line : dataList) {
                        if (line.startsWith("###")) {
                            line = line.replace("### ", "");
                            normal = true;
                            p.sendMessage("");
                        }

                        if (!normal) {
                            String[] data = line.split("-", 2);
                            p.sendMessage(String.format("§7 - %s", data[data.length - 1]));
                        } else {
                            p.sendMessage("§7" + line);
                        }
                    }

                    p.sendMessage("");
                }

                // This is called only after all the changelog messages have been sent, inside the
                // same 30-tick task.
                ChangeLog.pushLatestVersion(p.getName());
                p.sendMessage("§7Dziękuję! Do zobaczenia w następnym update! ~ServerAdmin");
            }, 30L);
        }

        joinTime.put(p.getName(), System.currentTimeMillis());

        // The rank cache is rebuilt on every join, not only the first.
        RankManager.createRankCache();

        // This task runs 60 ticks, three seconds, after the join.
        Bukkit.getScheduler().runTaskLater(plugin, new Runnable() {
            @Override
            public void run() {
                try (Connection conn = Database.getConnection()) {
                    Statement statement = conn.createStatement();
                    ResultSet set = statement.executeQuery("select id from Settings;");
                    ArrayList<Integer> settings = new ArrayList<>();

                    while(set.next()) {
                        settings.add(set.getInt(1));
                    }

                    PreparedStatement preparedStatement = conn.prepareStatement("select settingId from PlayerSettings where playerId = ?;");
                    preparedStatement.setString(1, p.getName());

                    ResultSet resultSet = preparedStatement.executeQuery();

                    ArrayList<Integer> hasSettings = new ArrayList<>();
                    ArrayList<Integer> missingSettings = new ArrayList<>();

                    while (resultSet.next()) {
                        hasSettings.add(resultSet.getInt(1));
                    }

                    // missingSettings is settings minus hasSettings; for example, Settings ids [1,
                    // 2, 3] with answers for [1, 3] give [2], and any non-empty result triggers
                    // the reminder.
                    for (Integer settingId : settings) {
                        if (!hasSettings.contains(settingId)) {
                            missingSettings.add(settingId);
                        }
                    }

                    if (!missingSettings.isEmpty()) {
                        TitleAPI.sendTitle(p, "", "§7Masz do wypełnienia pytania! Wpisz /answer.", 40, 10);
                        p.sendMessage("§7Masz do wypełnienia pytania! Wpisz /answer.");
                    }
                } catch (SQLException ex) {
                    // On a database failure the error goes only to Sentry, and the player gets no
                    // reminder.
                    Sentry.captureException(ex);
                }
            }
        }, 60L);
    }
}
