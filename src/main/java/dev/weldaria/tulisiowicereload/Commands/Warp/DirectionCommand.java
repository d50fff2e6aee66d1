/*
 * Implements the /direction command, which points the held direction compass at a stored direction
 * chosen by name. The tab completer and the executor both read the compass id from the item in the
 * main hand through DirectionCompass. They then look up Directions rows whose id is either that
 * compass id or -1, so a player sees the compass's private directions plus every public one. The
 * executor writes the found world and block coordinates into the compass meta as its lodestone
 * target and replaces the old lore text along the way.
 */
package dev.weldaria.tulisiowicereload.Commands.Warp;

import dev.tulis.autoinitializer.Annotations.Init;
import dev.weldaria.tulisiowicereload.API.Database;
import dev.weldaria.tulisiowicereload.Main.Main;

import io.sentry.Sentry;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.CompassMeta;
import org.bukkit.util.StringUtil;
import org.jetbrains.annotations.NotNull;
import org.jooq.DSLContext;
import org.jooq.SQLDialect;
import org.jooq.impl.DSL;

@Init
public class DirectionCommand implements CommandExecutor, TabCompleter {

    Main plugin;

    @Override
    public List<String> onTabComplete(@NotNull CommandSender sender, @NotNull Command command, @NotNull String alias, String @NotNull [] args) {
        List<String> completions = new ArrayList<>();
        String[] COMMANDS = new String[]{};
        if(sender instanceof Player p) {
            // Without a direction compass in hand the suggestions are a fixed sentence, returned
            // without filtering by what has been typed.
            if (!DirectionCompass.isWarpCompass(p.getInventory().getItemInMainHand())) {
                COMMANDS = new String[]{"Musisz", "trzymać", "kompas", "w", "ręce!"};
                completions = List.of(COMMANDS);
                return completions;
            }
            try (Connection conn = Database.getConnection()) {
                DSLContext create = DSL.using(conn, SQLDialect.MYSQL);
                // The second parameter -1 adds public directions to the compass's own; on
                // SQLException COMMANDS stays empty, so nothing is suggested.
                List<String> warps = Objects.requireNonNull(create.fetch("select name from Directions where id = ? or id = ?", new DirectionCompass(p.getInventory().getItemInMainHand()).compassId, -1).getValues(0, String.class));
                COMMANDS = warps.toArray(new String[0]);
            } catch (SQLException e) {
                Sentry.captureException(e);
            }
        }
        // Keeps the names that start with the typed text, ignoring case; a console sender reaches
        // this line with an empty array and gets no suggestions.
        StringUtil.copyPartialMatches(args[0], List.of(COMMANDS),completions);
        return completions;
    }
    public DirectionCommand(Main m){
        plugin = m;
        // getCommand returns null when the command is not declared for the plugin, so
        // requireNonNull makes registration fail here at construction.
        Objects.requireNonNull(m.getCommand("direction")).setExecutor(this);
        Objects.requireNonNull(m.getCommand("direction")).setTabCompleter(this);

    }
    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command cmd, @NotNull String label, @NotNull String[] args) {
        if(sender instanceof Player p) {
            ItemStack compassItem = p.getInventory().getItemInMainHand();
            if (args.length != 1) {
                p.sendMessage("§7Użycie: /direction §5<nazwa kierunku>.");
                return true;
            }
            if (!DirectionCompass.isWarpCompass(compassItem)) {
                p.sendMessage("§7Musisz trzymać kompas kierunku w ręce!");
                return true;
            }
            DirectionCompass compass = new DirectionCompass(compassItem);
            try (Connection conn = Database.getConnection()) {
                DSLContext create = DSL.using(conn, SQLDialect.MYSQL);
                List<Direction> directions = Objects.requireNonNull(create.fetch("select id, name, world, x, y, z from Directions where (id = ? or id = ?) and name = ?;", compass.compassId, -1, args[0])).into(Direction.class);
                if (directions.isEmpty()) {
                    p.sendMessage("§7Kierunek nie istnieje, albo jest on prywatny.");
                    return true;
                }
                // There is no ORDER BY, so if a private and a public direction share the name,
                // whichever row the database returns first is used.
                Direction direction = directions.getFirst();
                World world = Bukkit.getWorld(direction.world);
                int x = direction.x;
                int y = direction.y;
                int z = direction.z;
                CompassMeta meta = (CompassMeta) p.getInventory().getItemInMainHand().getItemMeta();
                // Sprawdzenie, czy meta nie jest null
                if (!compassItem.hasItemMeta() || meta == null) {
                    p.sendMessage("§7Ten kompas jest błędny!");
                    return true;
                }
                // Compasses that still carry the old four-line lore get the current two-line lore
                // before being retargeted.
                if (meta.getLore().equals(DirectionCompass.legacyLore)) {
                    meta.setLore(DirectionCompass.lore);
                    p.sendMessage("§7Zaaktualizowano twój kompas :)! (tak on też ma updaty XD)");
                }
                // The lodestone location makes the compass needle point at the stored block;
                // setItemMeta is needed because getItemMeta returns a copy, and edits to it do not
                // reach the item otherwise.
                meta.setLodestone(new Location(world, x, y, z));
                compassItem.setItemMeta(meta);
                p.sendMessage("§7Ustawiono kierunek na kompasie!");
            }catch (Exception err){
                Sentry.captureException(err);
                p.sendMessage("§cBłąd w połączeniu z bazą, został automatycznie zgłoszony!");
            }
        }
        return true;
    }
}
