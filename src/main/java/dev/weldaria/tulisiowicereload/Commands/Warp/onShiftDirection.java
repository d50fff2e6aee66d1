/*
 * Listens for a sneaking main-hand right click on a lodestone while holding a compass, and
 * remembers that block per player in the static warpsInCreation map for a later /createdirection,
 * as the reply prompts. A compass that is not yet a warp compass first gets a new PlayerCompass
 * row through jOOQ. The row's generated compassId is stored in the item's persistent data together
 * with the direction lore. The compass is marked this way before the block is recorded.
 */
package dev.weldaria.tulisiowicereload.Commands.Warp;

import dev.tulis.autoinitializer.Annotations.Init;
import dev.weldaria.tulisiowicereload.API.Database;
import dev.weldaria.tulisiowicereload.Main.Main;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.records.PlayercompassRecord;

import io.sentry.Sentry;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;
import org.jooq.DSLContext;
import org.jooq.SQLDialect;
import org.jooq.exception.DataAccessException;
import org.jooq.impl.DSL;

import static dev.weldaria.tulisiowicereload.jooq.generated.tables.Playercompass.PLAYERCOMPASS;

@Init
public class onShiftDirection implements Listener {
    Main plugin;
    /**
     * Keyed by player; a new selection by the same player overwrites the previous block.
     */
    public static HashMap<Player, Block> warpsInCreation = new HashMap<>();

    public onShiftDirection(Main m) {
        m.getServer().getPluginManager().registerEvents(this, m);
        plugin = m;
    }

    @EventHandler
    public void onShiftDirectionEvent(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        Block b = e.getClickedBlock();
        ItemStack compass = p.getInventory().getItemInMainHand();
        // These cheap checks come before any database work. The hand check drops the off-hand
        // event that fires alongside the main-hand one.
        if (e.getAction() != Action.RIGHT_CLICK_BLOCK || e.getHand() != EquipmentSlot.HAND || !p.isSneaking())
            return;
        if (b == null || b.getType() != Material.LODESTONE || compass.getType() != Material.COMPASS)
            return;
        // Nowy kompas dostaje swoje id, do którego są przypisane kierunki
        if (!DirectionCompass.isWarpCompass(compass)) {
            try (Connection conn = Database.getConnection()) {
                DSLContext create = DSL.using(conn, SQLDialect.MYSQL);
                PlayercompassRecord record = create.newRecord(PLAYERCOMPASS);
                record.setPlayerid(p.getName());
                // store inserts the row and fills in the database-generated compassId, which the
                // next lines copy onto the item.
                record.store();
                ItemMeta meta = compass.getItemMeta();
                meta.getPersistentDataContainer().set(DirectionCompass.compassIdKey, PersistentDataType.INTEGER, record.getCompassid());
                meta.setLore(DirectionCompass.lore);
                // getItemMeta returns a copy, so the changed meta must be set back.
                compass.setItemMeta(meta);
            } catch (SQLException | DataAccessException err) {
                Sentry.captureException(err);
                p.sendMessage("§cBłąd w połączeniu z bazą, został automatycznie zgłoszony!");
                return;
            }
        }
        warpsInCreation.put(p, b);
        p.sendMessage("§7Wybrano lodestone! Aby stworzyć kierunek, wpisz: §5/createdirection (private|public) <nazwa>§7.");
    }
}
