/*
 * Implements /removedirection, which deletes a direction by name: either a private one belonging
 * to the held compass or, for server operators, a public one. The tab completer offers the option
 * words, with public shown only to operators. For the second argument it offers the names stored
 * under the held compass's id. The executor checks the argument count and the held compass, then
 * runs a plain JDBC delete, and the number of deleted rows decides whether the player is told the
 * name was removed or not found.
 */
package dev.weldaria.tulisiowicereload.Commands.Warp;

import dev.tulis.autoinitializer.Annotations.Init;
import dev.weldaria.tulisiowicereload.API.Database;
import dev.weldaria.tulisiowicereload.Main.Main;

import io.sentry.Sentry;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.bukkit.util.StringUtil;
import org.jetbrains.annotations.NotNull;

@Init
public class DirectionRemove implements CommandExecutor, TabCompleter {
    Main plugin;

    @Override
    public List<String> onTabComplete(@NotNull CommandSender sender, @NotNull Command command, @NotNull String alias, @NotNull String[] args) {
        List<String> completions = new ArrayList<>();
        List<String> commands = new ArrayList<>();
        commands.add("private");
        if (sender instanceof Player p) {
            if (p.isOp())
                commands.add("public");
            if (args.length == 1)
                StringUtil.copyPartialMatches(args[0], commands, completions);
            // Second-argument suggestions always come from the compass's private rows, whichever
            // option was typed first, because the query binds only the compass id.
            if (args.length == 2) {
                ArrayList<String> warps = new ArrayList<>();
                try (Connection conn = Database.getConnection()) {
                    PreparedStatement statement = conn.prepareStatement("select name from Directions where id = ?");
                    statement.setInt(1, new DirectionCompass(p.getInventory().getItemInMainHand()).compassId);
                    ResultSet set = statement.executeQuery();
                    while (set.next()) {
                        warps.add(set.getString(1));
                    }
                } catch (SQLException err) {
                    // On a database error the suggestions become a fixed four-word apology, still
                    // filtered by the typed prefix.
                    Sentry.captureException(err);
                    warps.clear();
                    warps.add("§cBŁĄD");
                    warps.add("§cPRZEPRASZAM");
                    warps.add("§cZA");
                    warps.add("§cNIEDOGODNOŚCI");
                }
                StringUtil.copyPartialMatches(args[1], warps, completions);
            }

            return completions;
        }
        // A non-player sender gets this single placeholder instead of an empty list.
        return List.of("NOT_FOR_CONSOLE");
    }

    public DirectionRemove(Main m) {
        plugin = m;
        Objects.requireNonNull(m.getCommand("removedirection")).setExecutor(this);
        Objects.requireNonNull(m.getCommand("removedirection")).setTabCompleter(this);

    }

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command cmd, @NotNull String label, @NotNull String[] args) {
        if (sender instanceof Player p) {
            if (args.length != 2) {
                p.sendMessage("§7Użycie: /removedirection §5(private|public (tylko dla OPów)) §5<nazwa warpa>");
                return true;
            }
            // This only sends a message; unlike the compass check below, it does not return, so
            // the removal still goes ahead.
            if (!onShiftDirection.warpsInCreation.containsKey(p))
                p.sendMessage("§7Nie rozpocząłeś tworzenia kierunkowskazu!");
            if (!DirectionCompass.isWarpCompass(p.getInventory().getItemInMainHand())) {
                p.sendMessage("§7Musisz trzymać w ręce kompas kierunkowskazu!");
                return true;
            }
            switch (args[0]) {
                case "private" -> {
                    try (Connection conn = Database.getConnection()) {
                        PreparedStatement statement = conn.prepareStatement("delete from Directions where id = ? and name = ?");
                        statement.setInt(1, new DirectionCompass(p.getInventory().getItemInMainHand()).compassId);
                        statement.setString(2, args[1]);
                        // executeUpdate returns the number of deleted rows, so 0 means this
                        // compass has no private direction with that name.
                        if (statement.executeUpdate() == 0) p.sendMessage("§7Nie masz warpa o nazwie: §5" + args[1]);
                        else p.sendMessage("§7Usunięto twojego warpa o nazwie: §5" + args[1]);
                    } catch (SQLException err) {
                        Sentry.captureException(err);
                        p.sendMessage("§cBłąd w połączeniu z bazą!");
                    }
                }
                case "public" -> {
                    // A non-operator who chooses public gets no reply and nothing is deleted; any
                    // option other than private or public is likewise ignored.
                    if (p.isOp()) {
                        try (Connection conn = Database.getConnection()) {
                            PreparedStatement statement = conn.prepareStatement("delete from Directions where id = -1 and name = ?");
                            statement.setString(1, args[1]);
                            if (statement.executeUpdate() == 0) p.sendMessage("§7Nie ma publicznego warpa o nazwie: §5" + args[1]);
                            else p.sendMessage("§7Usunięto publicznego warpa o nazwie: §5" + args[1]);
                        } catch (SQLException err) {
                            Sentry.captureException(err);
                            p.sendMessage("§cBłąd w połączeniu z bazą!");
                        }
                    }
                }
            }

        }
        return true;
    }
}
