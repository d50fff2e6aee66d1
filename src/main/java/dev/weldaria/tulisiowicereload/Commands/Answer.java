/*
 * Runs the /answer command, a questionnaire kept in a database. Settings holds question ids, text
 * and suggested answers, and PlayerSettings holds each player's answer per setting id, keyed by
 * player name. Given an id and a value, the command stores an answer. Then, for any argument count
 * except one, it finds the ids the player has not answered and shows the first of them. Tab
 * completion offers the same unanswered ids. SQL errors are reported to Sentry.
 */
package dev.weldaria.tulisiowicereload.Commands;

import dev.tulis.autoinitializer.Annotations.Init;
import dev.weldaria.tulisiowicereload.API.Database;
import dev.weldaria.tulisiowicereload.Main.Main;

import io.sentry.Sentry;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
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
public class Answer implements CommandExecutor, TabCompleter {
    Main plugin;
    public Answer(Main m) {
        plugin=m;
        // requireNonNull fails at construction if the plugin does not declare an answer command,
        // since getCommand returns null then.
        Objects.requireNonNull(m.getCommand("answer")).setExecutor(this);
        Objects.requireNonNull(m.getCommand("answer")).setTabCompleter(this);

    }

    @Override
    public List<String> onTabComplete(@NotNull CommandSender sender, @NotNull Command command, @NotNull String alias, @NotNull String @NotNull [] args) {
        // Suggestions are given only for the first argument: all Settings ids minus those this
        // player already has in PlayerSettings, filtered by the typed prefix.
        List<String> completions = new ArrayList<>();
        List<String> commands = new ArrayList<>();
        if (sender instanceof Player p) {
            if (args.length == 1) {
                try (Connection conn = Database.getConnection()) {
                    Statement statement = conn.createStatement();
                    ResultSet set = statement.executeQuery("select id from Settings;");
                    ArrayList<Integer> settings = new ArrayList<>();
                    while (set.next()) {
                        settings.add(set.getInt(1));
                    }
                    PreparedStatement preparedStatement = conn.prepareStatement("select settingId from PlayerSettings where playerId = ?;");
                    preparedStatement.setString(1, p.getName());
                    ResultSet resultSet = preparedStatement.executeQuery();
                    ArrayList<Integer> hasSettings = new ArrayList<>();
                    while (resultSet.next()) {
                        hasSettings.add(resultSet.getInt(1));
                    }

                    // Example: Settings ids 1, 2, 3 with 2 already answered give "1" and "3";
                    // typing "3" narrows this to "3".
                    for (Integer setting : settings) {
                        if (!hasSettings.contains(setting)) {
                            commands.add(setting.toString());
                        }
                    }

                    StringUtil.copyPartialMatches(args[0], commands, completions);
                } catch (SQLException err) {
                    // Completions are filled only after both queries succeed, so a database error
                    // reports to Sentry and returns an empty list.
                    Sentry.captureException(err);
                    commands.clear();
                }
            }
            return completions;
        }
        // Console senders get a placeholder suggestion instead of ids.
        return List.of("NOT_FOR_CONSOLE");
    }
    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command cmd, @NotNull String label, @NotNull String @NotNull [] args) {
        if (sender instanceof Player p) {
            // With one argument the command prints usage and stops; with zero or more than two it
            // skips saving and goes straight to showing the next question.
            if (args.length == 1) {
                p.sendMessage("§7Użycie /answer albo /answer <id> <odpowiedź>.");
                return true;
            }else if (args.length == 2) {
                int id;
                try {
                    // A non-integer id such as "abc" gets an error message and returns before any
                    // database access.
                    id = Integer.parseInt(args[0]);
                } catch (NumberFormatException e) {
                    p.sendMessage("§7Pierwszy `"+args[0]+"` to nie jest poprawna liczba całkowita!");
                    return true;
                }
                try (Connection conn = Database.getConnection()) {
                    PreparedStatement statement = conn.prepareStatement("insert into PlayerSettings(playerId, settingId, settingValue) values (?, ?, ?);");
                    statement.setString(1, p.getName());
                    statement.setInt(2, id);
                    statement.setString(3, args[1]);
                    // A zero row count gets a generic failure message; a thrown SQLException gets
                    // a database message and is sent to Sentry.
                    int rows = statement.executeUpdate();
                    if (rows != 0) {
                        p.sendMessage("§7Poprawnie odpowiedziałeś. Dziękuję! §5☺♥");
                    } else {
                        p.sendMessage("§7Coś po mojej stronie poszło nie tak :(");
                    }
                } catch (SQLException e) {
                    p.sendMessage("§7Wystąpił problem w połączeniu z bazą danych :(.");
                    Sentry.captureException(e);
                }

            }

            // Unanswered ids are recomputed on a new connection, so an answer just saved is no
            // longer asked.
            try (Connection conn = Database.getConnection()) {
                Statement statement = conn.createStatement();
                ResultSet set = statement.executeQuery("select id from Settings;");
                ArrayList<Integer> settings = new ArrayList<>();
                while (set.next()) {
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

                // Missing ids keep the order in which the Settings query returned them.
                for (Integer setting : settings) {
                    if (!hasSettings.contains(setting)) {
                        missingSettings.add(setting);
                    }
                }
                if (!missingSettings.isEmpty()) {
                    // With more than one question left, the player is told to run /answer again
                    // after answering this one.
                    if (missingSettings.size() != 1) {
                        p.sendMessage("§7Masz więcej niż jedno pytanie, po odpowiedzi na to, wpisz /answer ponownie!");
                    }
                    PreparedStatement questionStatement = conn.prepareStatement("select question, possibleAnswers from Settings where id = ?;");
                    // Only the first missing id is asked; e.g. missing [4, 7] shows question 4 and
                    // "/answer 4" followed by its possibleAnswers text.
                    questionStatement.setInt(1, missingSettings.getFirst());
                    ResultSet questionSet = questionStatement.executeQuery();
                    // No Settings row for that id sends a generic error and returns.
                    if (questionSet.next()) {

                        p.sendMessage(questionSet.getString(1));
                        p.sendMessage("§7Aby udzielić odpowiedzi wpisz: §5/answer " + missingSettings.getFirst() + " " + questionSet.getString(2));
                    } else {
                        p.sendMessage("§7Wystąpił błąd :(");
                        return true;

                    }
                }
            } catch (SQLException e) {
                // Errors at this stage go to Sentry only, and the player gets no message.
                Sentry.captureException(e);
            }
        }else{
            sender.sendMessage("§7Musisz być graczem, aby użyć tej komendy!");
            return true;
        }
        return true;
    }
}
