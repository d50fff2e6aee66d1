/*
 * Implements /createdirection, which saves a location the player has already selected as a new
 * named direction. The player must first have an entry in onShiftDirection.warpsInCreation, whose
 * value supplies the location, and must hold a direction compass. A private direction is stored
 * with the compass id in the id column and a public one with -1. The id column therefore groups
 * directions by owner rather than naming a single row, and names are unique only within a group.
 * After a successful insert the pending entry is removed, so the next direction needs a new
 * selection.
 */
package dev.weldaria.tulisiowicereload.Commands.Warp;

import dev.tulis.autoinitializer.Annotations.Init;
import dev.weldaria.tulisiowicereload.API.Database;
import dev.weldaria.tulisiowicereload.Main.Main;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.Directions;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.records.DirectionsRecord;

import io.sentry.Sentry;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.bukkit.util.StringUtil;
import org.jetbrains.annotations.NotNull;
import org.jooq.DSLContext;
import org.jooq.SQLDialect;
import org.jooq.exception.DataAccessException;
import org.jooq.impl.DSL;

@Init
public class DirectionCreate implements CommandExecutor, TabCompleter {
    Main plugin;

    @Override
    public List<String> onTabComplete(@NotNull CommandSender sender, @NotNull Command command, @NotNull String alias, String[] args) {
        List<String> completions = new ArrayList<>();
        // Only the first argument, the visibility, is completed; the name is free text.
        String[] COMMANDS = new String[]{"private", "public"};
        if (args.length == 1)
            StringUtil.copyPartialMatches(args[0], List.of(COMMANDS), completions);
        return completions;
    }

    public DirectionCreate(Main m) {
        plugin = m;
        Objects.requireNonNull(m.getCommand("createdirection")).setExecutor(this);
        Objects.requireNonNull(m.getCommand("createdirection")).setTabCompleter(this);

    }

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command cmd, @NotNull String label, @NotNull String[] args) {
        if (sender instanceof Player p) {
            // The checks run in this order, so a player with no pending selection is told so
            // before the compass or the arguments are checked.
            if (!onShiftDirection.warpsInCreation.containsKey(p)) {
                p.sendMessage("§7Nie rozpocząłeś tworzenia kierunkowskazu!");
                return true;
            }
            if (!DirectionCompass.isWarpCompass(p.getInventory().getItemInMainHand())) {
                p.sendMessage("§7Musisz trzymać w ręce kompas kierunkowskazu!");
                return true;
            }
            if (args.length != 2) {
                p.sendMessage("§7Użycie: /createdirection §5(private|public) §5<nazwa warpa>");
                return true;
            }

            Location loc = onShiftDirection.warpsInCreation.get(p).getLocation();
            DirectionCompass compass = new DirectionCompass(p.getInventory().getItemInMainHand());
            switch (args[0]) {
                case "private" -> {
                    try (Connection conn = Database.getConnection()) {
                        DSLContext create = DSL.using(conn, SQLDialect.MYSQL);
                        // The count is read by its column label count(*); for compass id 7 and the
                        // name home, an existing private home on that compass blocks the insert.
                        int count = Objects.requireNonNull(create.fetchOne("select count(*) from Directions where id = ? AND name = ?;", compass.compassId, args[1])).get("count(*)", Integer.class);
                        if (count != 0) {
                            p.sendMessage("§7Taki kierunkowskaz już istnieje!");
                            return true;
                        }
                        // newRecord attaches the record to this DSLContext and its connection, so
                        // store() inside createDirection has to run before the try block closes
                        // the connection.
                        DirectionsRecord record = create.newRecord(Directions.DIRECTIONS);
                        record.setId(compass.compassId);
                        createDirection(args[1], loc, record);
                    } catch (SQLException | DataAccessException err) {
                        Sentry.captureException(err);
                        p.sendMessage("§cBłąd w połączeniu z bazą, został automatycznie zgłoszony!");
                        // Rethrowing after the reply skips the success message and the removal
                        // below, so the pending selection survives a failed insert.
                        throw new RuntimeException(err);
                    }
                    p.sendMessage("§7Stworzono nowy prywatny kierunkowskaz o nazwie: §5" + args[1] + "§7.");
                    onShiftDirection.warpsInCreation.remove(p);
                }
                case "public" -> {
                    try (Connection conn = Database.getConnection()) {
                        DSLContext create = DSL.using(conn, SQLDialect.MYSQL);
                        // Public names are checked only against other public rows, so a public
                        // direction may share its name with a private one.
                        int count = Objects.requireNonNull(create.fetchOne("select count(*) from Directions where id = ? and name = ?;", -1, args[1])).get("count(*)", Integer.class);
                        if (count != 0) {
                            p.sendMessage("§7Taki kierunkowskaz już istnieje!");
                            return true;
                        }
                        DirectionsRecord record = create.newRecord(Directions.DIRECTIONS);
                        record.setId(-1); // Używając -1 dla publicznych warpów
                        createDirection(args[1], loc, record);
                    } catch (SQLException | DataAccessException err) {
                        Sentry.captureException(err);
                        p.sendMessage("§cBłąd w połączeniu z bazą, został automatycznie zgłoszony!");
                        throw new RuntimeException(err);
                    }
                    p.sendMessage("§7Stworzono nowy publiczny kierunkowskaz o nazwie: §5" + args[1] + "§7.");
                    onShiftDirection.warpsInCreation.remove(p);
                }
                // An unknown option leaves the pending selection in place, so the command can be
                // run again.
                default -> p.sendMessage("§7Nie ma takiej opcji, dostępne: 'private', 'public'.");
            }

        }
        return true;
    }

    /**
     * Copies the name, the world name and the block coordinates of loc into the record and inserts
     * it through store(); the caller has already set the id.
     */
    private void createDirection(String name, Location loc, DirectionsRecord record) {
        record.setName(name);
        record.setWorld(Objects.requireNonNull(loc.getWorld()).getName());
        record.setX(loc.getBlockX());
        record.setY(loc.getBlockY());
        record.setZ(loc.getBlockZ());
        record.store();
    }
}
