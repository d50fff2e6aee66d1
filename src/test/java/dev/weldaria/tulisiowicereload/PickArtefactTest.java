/*
 * Tests the admin-only pickaxe artefact. Breaking a block with it clears the 3×3×3 cube around
 * that block, but spares lodestones, bedrock and a chest locked for someone else. Each use adds
 * wear, and once the pick is worn out, breaking is cancelled.
 */
package dev.weldaria.tulisiowicereload;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.inventory.meta.Damageable;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PickArtefactTest {
    /**
     * Block type at the given coordinates in the world named world.
     */
    static Material at(int x, int y, int z) {
        return new Location(Bukkit.getWorld("world"), x, y, z).getBlock().getType();
    }

    /**
     * Durability damage of the item held by the server admin player.
     */
    static int damage() {
        return ((Damageable) Bukkit.getPlayer("ServerAdmin").getInventory().getItemInMainHand().getItemMeta()).getDamage();
    }

    @Test
    void theArtefactClearsTheCubeSparingLodestonesUntilWornOut() throws Exception {
        try (TestServer s = new TestServer()) {
            s.run("join Gracz", "join ServerAdmin");
            assertFalse(s.run("Gracz /pickartefact", "inv Gracz").contains("PICKAXE"));
            assertTrue(s.run("ServerAdmin /pickartefact", "inv ServerAdmin").contains("STONE_PICKAXE x1 \"§7PickActifact\""));
            // Breaking 0 62 0 clears from -1 61 -1 to 1 63 1; the lodestone inside survives and 2
            // 62 0 lies outside.
            s.run("place ServerAdmin 1 62 1 LODESTONE", "break ServerAdmin 0 62 0");
            assertEquals(Material.AIR, at(-1, 61, -1));
            assertEquals(Material.AIR, at(0, 62, 0));
            assertEquals(Material.AIR, at(1, 63, 1));
            assertEquals(Material.LODESTONE, at(1, 62, 1));
            assertEquals(Material.STONE, at(2, 62, 0));
            // If each cleared block adds one point of wear, 26 is the 27-block cube minus the
            // spared lodestone.
            assertEquals(26, damage());

            s.run("break ServerAdmin 0 -63 0");
            assertEquals(Material.BEDROCK, at(0, -64, 0));
            // the air above the ground wears nothing
            s.run("break ServerAdmin 10 63 10");
            // 36 more points: 18 from the two layers above bedrock, plus 18 from the two ground
            // layers at 10 63 10, where the air layer adds nothing.
            assertEquals(62, damage());

            s.run("itembreak ServerAdmin");
            // itembreak raises the damage to 130; after that, a break is cancelled and the stone
            // stays.
            assertEquals(130, damage());
            assertTrue(s.run("break ServerAdmin 5 62 5").contains("ServerAdmin break cancelled"));
            assertEquals(Material.STONE, at(5, 62, 5));
        }
    }

    @Test
    void theArtefactSparesAChestLockedForSomeoneElse() throws Exception {
        try (TestServer s = new TestServer()) {
            s.run("join Szef op", "join Gracz", "join ServerAdmin", "Szef /createlockedchest Bolek", "ServerAdmin /pickartefact");
            // Gives the regular player a clone of the artefact, since the command itself only
            // works for the admin.
            Bukkit.getPlayer("Gracz").getInventory().setItemInMainHand(Bukkit.getPlayer("ServerAdmin").getInventory().getItemInMainHand().clone());
            // The cube around 1 64 1 includes the locked chest at 0 64 0, which must survive while
            // its neighbours are cleared.
            s.run("break Gracz 1 64 1");
            assertEquals(Material.CHEST, at(0, 64, 0));
            assertEquals(Material.AIR, at(1, 63, 1));
        }
    }
}
