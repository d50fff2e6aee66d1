/*
 * Handles the /rank command and its tab completion for players. The reload subcommand rebuilds
 * RankManager's rank cache. The set subcommand looks up a rank name in the Ranks table and upserts
 * that rank's id into PlayerRanks, keyed by the player-name argument. The remove subcommand
 * deletes that PlayerRanks row. The set and remove subcommands write only to the database and do
 * not call createRankCache themselves. Every SQL failure is reported to Sentry and answered with a
 * chat message instead of being thrown.
 */
package dev.weldaria.tulisiowicereload.Commands;

import dev.tulis.autoinitializer.Annotations.Init;
import dev.weldaria.tulisiowicereload.API.Database;
import dev.weldaria.tulisiowicereload.Main.Main;
import dev.weldaria.tulisiowicereload.Managers.RankManager;

import io.sentry.Sentry;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.bukkit.util.StringUtil;
import org.jetbrains.annotations.NotNull;

@Init
public class Rank implements CommandExecutor, TabCompleter {
    Main plugin;


    @Override
    public List<String> onTabComplete(@NotNull CommandSender sender, @NotNull Command command, @NotNull String alias, String[] args) {
        List<String> completions = new ArrayList<>();
        String[] COMMANDS =  {"reload", "set", "remove"};

        switch (args.length) {
            case 1 -> StringUtil.copyPartialMatches(args[0], List.of(COMMANDS), completions);
            case 2 -> {
                // Only reload takes no further arguments, so names are suggested after set, remove
                // or any other first word.
                if (!args[0].equalsIgnoreCase("reload")) {
                    List<String> names = new ArrayList<>();
                    for (Player ps : Bukkit.getOnlinePlayers()) {
                        names.add(ps.getName());
                    }
                    StringUtil.copyPartialMatches(args[1], names, completions);
                }
            }
            case 3 -> {
                if (!args[0].equalsIgnoreCase("reload")) {
                    List<String> names = new ArrayList<>();
                    // A query runs each time completion is requested for the third argument, and
                    // try-with-resources closes the connection afterwards.
                    try (Connection conn = Database.getConnection()) {
                        PreparedStatement statement = conn.prepareStatement("select rankName from Ranks;");
                        ResultSet set = statement.executeQuery();

                        while (set.next()) {
                            names.add(set.getString(1));
                        }
                    } catch (SQLException err) {
                        // On a database error, one fixed entry replaces the rank names, and it is
                        // still filtered by the typed prefix like any name.
                        Sentry.captureException(err);
                        names.add("błąd");
                    }
                    StringUtil.copyPartialMatches(args[2], names, completions);
                }
            }
        }

        return completions;
    }

    /**
     * Registers this object as both executor and tab completer for "rank". requireNonNull throws
     * during construction if the plugin has no such command.
     */
    public Rank(Main m) {
        plugin = m;
        Objects.requireNonNull(m.getCommand("rank")).setExecutor(this);
        Objects.requireNonNull(m.getCommand("rank")).setTabCompleter(this);
    }
    @Override
    public boolean onCommand(@NotNull CommandSender sender,
                             @NotNull Command cmd,
                             @NotNull String label,
                             @NotNull String[] args) {
        // Only players are handled. Any other sender gets no reply, and returning true stops
        // Bukkit from printing its own usage text.
        if (sender instanceof Player p) {
            // This rejects zero or more than three arguments, set without both a player and a
            // rank, and remove without a player. && binds tighter than ||, and the length-zero
            // test comes first, so args[0] is never read on an empty array. For example,
            // {"set","Al"} has length 2 < 3 with set, so the usage line is sent.
            if (args.length == 0 || args.length > 3 || args.length < 3 && args[0].equals("set") || args.length < 2 && args[0].equals("remove")) {
                p.sendMessage("§7Użycie: /rank §5(reload|set|remove) §5<nazwa gracza> <ranga>");
                return true;
            }
            // An unrecognised first word with one to three arguments matches no case and ends
            // silently.
            switch (args[0]) {
                case "reload" -> {
                    try {
                        RankManager.createRankCache();
                    } catch (SQLException e) {
                        Sentry.captureException(e);
                        p.sendMessage("§7Błąd połączenia z bazą!");
                    }
                }
                case "set" -> {
                    try (Connection conn = Database.getConnection()) {
                        // rankId stays -1 when no row matches the name, which stops the command
                        // before any write.
                        int rankId = -1;
                        PreparedStatement statement = conn.prepareStatement("select id from Ranks where rankName = ?");
                        statement.setString(1, args[2]);
                        ResultSet set = statement.executeQuery();
                        // If several rows share the name, only the first returned row is used.
                        if (set.next()) {
                            rankId = set.getInt(1);
                        }
                        if (rankId == -1) {
                            p.sendMessage("§7Ranga o takiej nazwie nie istnieje!");
                            return true;
                        }
                        // If the insert collides with an existing key, that row's rankId is
                        // replaced instead of a second row being added.
                        PreparedStatement insertStatement = conn.prepareStatement("insert into PlayerRanks (id, rankId) values (?, ?) on duplicate key update rankId = values(rankId);");
                        // The second argument is stored exactly as typed; it is not resolved to an
                        // online player.
                        insertStatement.setString(1, args[1]);
                        insertStatement.setInt(2, rankId);
                        insertStatement.executeUpdate();
                    } catch (SQLException e) {
                        Sentry.captureException(e);
                        p.sendMessage("§7Błąd połączenia z bazą!");
                    }
                }
                case "remove" -> {
                    try (Connection conn = Database.getConnection()) {
                        // This deletes by the same raw id that set writes. A name with no row
                        // changes nothing, and no message is sent either way.
                        PreparedStatement statement = conn.prepareStatement("delete from PlayerRanks where id = ?;");
                        statement.setString(1, args[1]);
                        statement.executeUpdate();
                    } catch (SQLException e) {
                        Sentry.captureException(e);
                        p.sendMessage("§7Błąd połączenia z bazą!");
                    }
                }
            }
        }

        return true;
    }
}
