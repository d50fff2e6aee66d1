/*
 * Handles the kalendarz command and reads a player's calendar state from the Kalendarz table. The
 * command now only answers players with a message that the calendar has ended. getDay parses the
 * stored dni JSON into a map keyed by day number as a string. CalendarGUI reads that map to draw
 * its slots, and onInventoryClick updates it when a gift is claimed.
 */
package dev.weldaria.tulisiowicereload.ServerEvents.Calendar;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import dev.weldaria.tulisiowicereload.API.Database;
import dev.weldaria.tulisiowicereload.Main.Main;

import io.sentry.Sentry;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;
import org.jooq.DSLContext;
import org.jooq.SQLDialect;
import org.jooq.impl.DSL;

public class Calendar implements CommandExecutor {

    static Main plugin;
    /**
     * Shared with onInventoryClick, which looks up the player's GUI here to run the prize draw.
     */
    public HashMap<Player, CalendarGUI> playerkalendarzGUIHashMap = new HashMap<>();
    public Calendar(Main m) {
        plugin = m;
        Objects.requireNonNull(m.getCommand("kalendarz")).setExecutor(this);
    }

    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command cmd, @NotNull String label, @NotNull String[] args) {
        if (sender instanceof Player p) {
            p.sendMessage("§7Kalendarz się już skończył.");
        }
        return true;
    }

    public static Map<String, Object> getDay(String playerName) {
        try (Connection conn = Database.getConnection()) {

            DSLContext create = DSL.using(conn, SQLDialect.MYSQL);
            // With no row, fetchOne returns null and requireNonNull throws NullPointerException,
            // which the catch below does not handle.
            org.jooq.Record dni = Objects.requireNonNull(create.fetchOne("select dni from Kalendarz where player = ?;", playerName));

            ObjectMapper objectMapper = new ObjectMapper();

            return objectMapper.readValue(Objects.requireNonNull(dni.get(0)).toString(), new TypeReference<Map<String, Object>>() {});
        } catch (SQLException | JsonProcessingException err){
            // SQL and JSON errors are reported to Sentry, and the caller gets null.
            Sentry.captureException(err);
            return null;
        }
    }
}
