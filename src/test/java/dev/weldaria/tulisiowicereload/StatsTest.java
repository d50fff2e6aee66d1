/*
 * Checks how play sessions are saved and summed against the real database. A session row is
 * written when a player quits or when the server stops, and its counts are added into that
 * player's Stats row. The /stats window lists the top five players for each category and cancels
 * clicks. clear runs both before and after each test, so leftovers from a failed run do not leak
 * into the next one.
 */
package dev.weldaria.tulisiowicereload;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static dev.weldaria.tulisiowicereload.TestServer.sql;
import static dev.weldaria.tulisiowicereload.TestServer.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class StatsTest {
    @BeforeEach
    @AfterEach
    void clear() throws Exception {
        for (String table : new String[]{"Sessions", "Stats"}) {
            // Stats rows are keyed by the id column and Sessions rows by name, hence the switch of
            // column per table.
            sql("delete from " + table + " where " + (table.equals("Stats") ? "id" : "name") + " in ('Kasia', 'Tomek', 'Ola')");
        }
    }

    @Test
    void aSessionSavedOnQuitIsAddedIntoThePlayersStats() throws Exception {
        try (TestServer s = new TestServer()) {
            s.run("join Kasia", "join Tomek", "break Kasia 5 63 5", "break Kasia 6 63 5", "place Kasia 5 64 5 DIRT",
                    "xp Kasia 7", "die Tomek Kasia", "quit Kasia");
            assertEquals(1L, value("select count(*) from Sessions where name = 'Kasia'"));
            // The fields are blocksBroken, blocksPlaced, kills, deaths, xp: Kasia broke two
            // blocks, placed one, killed Tomek once, never died and gained 7 xp.
            assertEquals("2 1 1 0 7", value("select concat_ws(' ', blocksBroken, blocksPlaced, kills, deaths, xp) from Sessions where name = 'Kasia'"));
            s.run("join Kasia", "break Kasia 7 63 5", "quit Kasia");
            // 3 = 2 blocks from the first session + 1 from the second, read back as a Double, so
            // the Stats column is not an integer type.
            assertEquals(3.0, value("select BlocksBroken from Stats where id = 'Kasia'"));
            // Kills stays 1 because the second session added none.
            assertEquals(1.0, value("select Kills from Stats where id = 'Kasia'"));
        }
        // Tomek was still online: his session is saved when the server stops
        assertEquals(1, ((Number) value("select deaths from Sessions where name = 'Tomek'")).intValue());
    }

    @Test
    void statsWindowShowsEachTopFiveAndIgnoresClicks() throws Exception {
        // Ola gets two sessions, so her kills total 12000 + 345 = 12345, which the window shows as
        // "12 345"; Tomek has 5 and ranks second.
        sql("insert into Sessions(name, kills, deaths, blocksBroken, blocksPlaced, xp, playTime, joinTime) values ('Ola', 12000, 1, 0, 0, 0, 1, now()), ('Ola', 345, 0, 0, 0, 0, 1, now()), ('Tomek', 5, 3, 0, 0, 0, 1, now())");
        try (TestServer s = new TestServer()) {
            s.run("join Ola");
            String shown = s.run("Ola /stats");
            assertTrue(shown.contains("Ola opens: §3Stats"), shown);
            // The kills category is found through the "[12]" slot marker in the printed inventory,
            // and orElseThrow fails the test if that slot is missing.
            String kills = shown.lines().filter(line -> line.contains("[12]")).findFirst().orElseThrow();
            assertTrue(kills.contains("§bZabójstwa") && kills.contains("§7" + 1 + ".   §3Ola§7: §312 345") && kills.contains("§7" + 2 + ".   §3Tomek§7: §35"), kills);
            // Clicking the same slot must be cancelled, so the window cannot be used to take
            // items.
            assertTrue(s.run("click Ola 12").contains("cancelled"));
        }
    }
}
