/*
 * Listens for clicks in the advent calendar chest and lets a player claim today's gift. Every
 * click in that view is cancelled so items stay in place, and only a chest item with the gift name
 * goes further. The day is then marked true in the player's JSON map and written back on an async
 * task. The prize draw on the player's CalendarGUI runs at once on the main thread.
 */
package dev.weldaria.tulisiowicereload.ServerEvents.Calendar;

import com.fasterxml.jackson.databind.ObjectMapper;

import dev.tulis.autoinitializer.Annotations.Init;
import dev.weldaria.tulisiowicereload.API.Database;
import dev.weldaria.tulisiowicereload.Main.Main;

import io.sentry.Sentry;

import java.sql.Connection;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.jooq.DSLContext;
import org.jooq.SQLDialect;
import org.jooq.impl.DSL;

@Init
public class onInventoryClick implements Listener {
    Main plugin;
    Calendar kalendarzAPI;
    public onInventoryClick(Main m){
        // Registers itself with the plugin manager, so constructing it is enough to start
        // receiving events.
        m.getServer().getPluginManager().registerEvents(this, m);
        plugin = m;
        kalendarzAPI = m.kalendarzAPI;
    }
    @EventHandler
    public void onInventoryClickEvent(InventoryClickEvent e){
        Player p = (Player) e.getWhoClicked();
        if(e.getView().getTitle().equals("§7Kalendarz Adwentowy ;P")){
            e.setCancelled(true);

            LocalDate today = LocalDate.now();
            // Read on the click's thread and captured by the task, so the key written is the day
            // of the click.
            int dayOfMonth = today.getDayOfMonth();

            if(e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || e.getCurrentItem().getType() != Material.CHEST ||
            !Objects.requireNonNull(e.getCurrentItem().getItemMeta()).getDisplayName().equals("§7Świąteczna Skrzynka")){
                return;
            }

            Bukkit.getScheduler().runTaskAsynchronously(plugin, new Runnable() {
                @Override
                public void run() {
                    HashMap<String, Object> map = new HashMap<>(Objects.requireNonNull(Calendar.getDay(p.getName())));

                    // Keys are day numbers as strings, matching what CalendarGUI reads.
                    map.put(dayOfMonth + "", true);

                    ObjectMapper objectMapper = new ObjectMapper();
                    try (Connection conn = Database.getConnection()){
                        DSLContext create = DSL.using(conn, SQLDialect.MYSQL);

                        String json = objectMapper.writeValueAsString(map);

                        create.execute("REPLACE INTO Kalendarz (player, dni) VALUES (?, ?);", p.getName(), json);

                    } catch (Exception e){
                        Sentry.captureException(e);
                    }

                }
            });

            // Expects a CalendarGUI stored for this player in the shared map; it does not wait for
            // the async save.
            kalendarzAPI.playerkalendarzGUIHashMap.get(p).losowanie();
        }
    }
}
