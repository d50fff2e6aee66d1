/*
 * Seeds a player with 2.5 hours of playtime and checks that joining shows the first-hour toast
 * once, does not show the next milestone, and writes exactly one achievement row.
 */
package dev.weldaria.tulisiowicereload;

import org.junit.jupiter.api.Test;

import static dev.weldaria.tulisiowicereload.TestServer.sql;
import static dev.weldaria.tulisiowicereload.TestServer.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AchievementTest {
    @Test
    void passedHoursGiveTheirToastOnce() throws Exception {
        // Rows from earlier runs are deleted so the toast can appear again; the upsert makes the
        // playtime seed repeatable.
        sql("delete from PlayerAchievements where name = 'Wiesia'");
        sql("insert into Stats(id, TotalPlaytime) values ('Wiesia', 2.5) on duplicate key update TotalPlaytime = 2.5");
        try (TestServer s = new TestServer()) {
            String shown = s.run("join Wiesia", "tick 200");
            assertTrue(shown.contains("Wiesia toast: Pierwsza godzina | Spędź na serwerze 1 godzinę"), shown);
            assertFalse(shown.contains("Stały bywalec"), shown);
            assertEquals(1L, value("select count(*) from PlayerAchievements where name = 'Wiesia'"));
            // Rejoining must bring no toast, because the achievement row now exists.
            assertFalse(s.run("quit Wiesia", "join Wiesia", "tick 200").contains("toast"));
        }
    }
}
