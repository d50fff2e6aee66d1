/*
 * Handles the breaking of a lodestone that marks stored directions, using a two-step confirmation.
 * When a lodestone is broken, handleLodestoneBreak finds every Directions row at that block's
 * world and coordinates. It then builds comma-separated lists of the rows' names and of their
 * owners from PlayerCompass, and either warns or deletes. The static blocks map is the state
 * shared between the two breaks: the first break cancels the event and remembers the block for
 * that player, and a second break of the same block deletes the rows and stops the drop.
 */
package dev.weldaria.tulisiowicereload.Commands.Warp;

import dev.weldaria.tulisiowicereload.API.Database;

import io.sentry.Sentry;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.jooq.DSLContext;
import org.jooq.SQLDialect;
import org.jooq.impl.DSL;

import static dev.weldaria.tulisiowicereload.jooq.generated.tables.Directions.DIRECTIONS;
import static dev.weldaria.tulisiowicereload.jooq.generated.tables.Playercompass.PLAYERCOMPASS;

public class Direction {
    /**
     * Last lodestone each player was warned about; a player holds at most one pending block, so
     * breaking a different lodestone replaces the entry and the warning must be given again.
     */
    static HashMap<Player, Block> blocks = new HashMap<>();
    /**
     * These fields are filled by jOOQ's into(Direction.class), which maps the selected id, name,
     * world, x, y and z columns onto them by name.
     */
    int id;
    String name;
    String world;
    int x;
    int y;
    int z;
    public static void handleLodestoneBreak(BlockBreakEvent e){
        Block b = e.getBlock();
        if(!b.getType().equals(Material.LODESTONE))
            return;
        Player p = e.getPlayer();
        try(Connection conn = Database.getConnection()){
            DSLContext create = DSL.using(conn, SQLDialect.MYSQL);
            String worldName = b.getWorld().getName();
            Long count = create.selectCount().from(DIRECTIONS).where(DIRECTIONS.WORLD.eq(worldName), DIRECTIONS.X.eq(b.getX()), DIRECTIONS.Y.eq(b.getY()), DIRECTIONS.Z.eq(b.getZ())).fetchOne(0, long.class);
            List<Direction> directions = create.select(DIRECTIONS.ID,
                    DIRECTIONS.NAME,
                    DIRECTIONS.WORLD,
                    DIRECTIONS.X,
                    DIRECTIONS.Y,
                    DIRECTIONS.Z).from(DIRECTIONS).where(DIRECTIONS.WORLD.eq(worldName), DIRECTIONS.X.eq(b.getX()), DIRECTIONS.Y.eq(b.getY()), DIRECTIONS.Z.eq(b.getZ())).fetch().into(Direction.class);
            StringBuilder whose = new StringBuilder();
            StringBuilder names = new StringBuilder();
            for (Direction direction : directions) {
                String creator = create.select(PLAYERCOMPASS.PLAYERID).from(PLAYERCOMPASS).where(PLAYERCOMPASS.COMPASSID.eq(direction.id)).fetchOne(PLAYERCOMPASS.PLAYERID);
                whose.append(creator);
                names.append(direction.name);
                // Direction does not override equals, so this compares by identity against the
                // last list element; for rows named dom and mine the names become "dom, mine" with
                // no trailing separator.
                if(!direction.equals(directions.getLast())){
                    names.append(", ");
                    whose.append(", ");
                }
            }
            // No direction at this block: return without cancelling, so the lodestone breaks and
            // drops as usual.
            if(count == null || count == 0)
                return;
            // Pierwsze zniszczenie danego bloku tylko ostrzega, drugie usuwa kierunki
            if(!b.equals(blocks.get(p))) {
                p.sendMessage("§7Zamierzasz zniszczyć kierunek gracza: §5" + whose + " §7pod nazwą: §5"+names+". §7Jeśli jesteś 100% pewny, że chcesz to zrobić, zniszcz go jeszcze raz!");
                e.setCancelled(true);
                blocks.put(p, b);
                return;
            }
            // Deletes every row at these coordinates, public and private alike; the returned row
            // count is reported to the player.
            int deleted = create.deleteFrom(DIRECTIONS).where(DIRECTIONS.WORLD.eq(worldName), DIRECTIONS.X.eq(b.getX()), DIRECTIONS.Y.eq(b.getY()), DIRECTIONS.Z.eq(b.getZ())).execute();
            p.sendMessage(String.format("§7Zniszczyłeś §5%s §7kierunek: §5%s, §7jego blok nie wypada!", deleted, names));
            e.setDropItems(false);
            blocks.remove(p);
        }catch(SQLException err){
            Sentry.captureException(err);
        }
    }
}
