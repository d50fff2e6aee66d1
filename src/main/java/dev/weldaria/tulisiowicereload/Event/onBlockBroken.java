/*
 * Handles every block break. It first passes the event to the locked-chest and lodestone handlers
 * and counts the break in the stats. Then, if the main-hand item carries the PickArtefact key, it
 * also breaks the 3x3x3 cube around the block. Each extra block broken adds one damage point to
 * the artefact, and once damage reaches 130 any further break made with it is cancelled.
 */
package dev.weldaria.tulisiowicereload.Event;

import dev.tulis.autoinitializer.Annotations.Init;
import dev.weldaria.tulisiowicereload.API.Stats.StatsAPI;
import dev.weldaria.tulisiowicereload.API.Stats.StatsData;
import dev.weldaria.tulisiowicereload.Commands.CreateLockedChest;
import dev.weldaria.tulisiowicereload.Commands.PickArtefact;
import dev.weldaria.tulisiowicereload.Commands.Warp.Direction;
import dev.weldaria.tulisiowicereload.Main.Main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;

@Init
public class onBlockBroken implements Listener {
    Main plugin;
    public onBlockBroken(Main m) {
        m.getServer().getPluginManager().registerEvents(this, m);
        plugin = m;
    }

    @EventHandler
    public void onBlockBrokenEvent(BlockBreakEvent e) {
        // These three calls run before the artefact checks, so they apply to every break,
        // including one cancelled further down.
        CreateLockedChest.handleLockedChestBreak(e);
        Direction.handleLodestoneBreak(e);
        StatsAPI.incrementStatsData(e.getPlayer(), StatsData.blocksBroken);

        Player p = e.getPlayer();
        ItemStack pick = p.getInventory().getItemInMainHand();
        if(!pick.hasItemMeta()) return;

        if (pick.getItemMeta() == null) return;

        ItemMeta meta = pick.getItemMeta();

        if (!meta.getPersistentDataContainer().has(PickArtefact.key)) return;

        Damageable pickMeta = (Damageable) meta;
        // At 130 damage or more the artefact counts as spent, and the whole break, including the
        // targeted block, is cancelled.
        if (pickMeta.getDamage() >= 130) {
            e.setCancelled(true);
            return;
        }

        Location loc = e.getBlock().getLocation();
        // Moving to the lower corner lets offsets 0..2 cover the cube centred on the broken block;
        // for a block at (10,64,5) the loop spans (9,63,4) to (11,65,6).
        loc.add(-1,-1, -1);

        List<Material> prohibitedBlocks = new ArrayList<>();

        prohibitedBlocks.add(Material.BARRIER);
        prohibitedBlocks.add(Material.BEDROCK);
        prohibitedBlocks.add(Material.END_PORTAL_FRAME);
        prohibitedBlocks.add(Material.END_PORTAL);
        prohibitedBlocks.add(Material.NETHER_PORTAL);
        prohibitedBlocks.add(Material.LODESTONE);
        prohibitedBlocks.add(Material.AIR);
        prohibitedBlocks.add(Material.CAVE_AIR);
        prohibitedBlocks.add(Material.VOID_AIR);

        for (int x=0; x<3; x++) {
            for (int y=0; y<3; y++) {
                for (int z=0; z<3; z++) {
                    Location newLoc = loc.clone();

                    newLoc.add(x, y, z);

                    Block b = newLoc.getBlock();

                    // Listed materials and any block that handleChest returns true for are
                    // skipped. The centre block is part of the cube, so it is also broken here and
                    // costs damage. The 130 limit is checked only once per event, so a single
                    // swing can add up to 27 damage.
                    if (!prohibitedBlocks.contains(b.getType()) && !CreateLockedChest.handleChest(p, b)) {
                        pickMeta.setDamage(pickMeta.getDamage()+1);
                        pick.setItemMeta(pickMeta);
                        newLoc.getBlock().breakNaturally();
                    }
                }
            }
        }
    }
}
