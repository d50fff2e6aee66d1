/*
 * Tests combat tagging between two players who join fresh before each test. A hit tags both
 * players, and the tag ends after a countdown. Quitting while tagged counts as a death and is
 * broadcast. Gliding while tagged takes the elytra off, into the inventory or onto the ground when
 * the inventory is full.
 */
package dev.weldaria.tulisiowicereload;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static dev.weldaria.tulisiowicereload.TestServer.sql;
import static dev.weldaria.tulisiowicereload.TestServer.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CombatTest {
    TestServer s;

    @BeforeEach
    void start() throws Exception {
        s = new TestServer();
        s.run("join Adam", "join Ewa");
    }

    @AfterEach
    void stop() {
        s.close();
    }

    @Test
    void aHitTagsBothPlayersUntilTheCountdownRunsOut() {
        String tagged = s.run("hit Adam Ewa", "tick 40");
        assertTrue(tagged.contains("Ewa actionbar: §f§7Nie wylogowuj się, jesteś podczas walki"), tagged);
        assertTrue(tagged.contains("Adam actionbar: §f§7Prowadzisz walkę z: §5Ewa§7 PvP cooldown: §5"), tagged);
        // After 40 + 360 = 400 ticks the fight is still on, and after another 80 ticks (480 in
        // all) it is over, so the countdown ends between those points.
        assertFalse(s.run("tick 360").contains("możesz się już wylogować"));
        assertTrue(s.run("tick 80").contains("Adam actionbar: §f§7Nie jesteś już podczas walki, możesz się już wylogować!"));
        // Once the tag has ended, /tpa no longer answers with anything about PVP.
        assertFalse(s.run("Adam /tpa Ewa").contains("PVP"));
    }

    @Test
    void leavingDuringAFightKillsAndIsBroadcast() throws Exception {
        // Removes any earlier session row, so the deaths value read below comes from this quit.
        sql("delete from Sessions where name = 'Ewa'");
        s.run("hit Adam Ewa");
        assertTrue(s.run("quit Ewa").contains("broadcast: §7Gracz §5Ewa§7 wylogował się podczas walki! Nie rób tak jak on."));
        // the death counts in the session saved on leaving
        assertEquals(1, ((Number) value("select deaths from Sessions where name = 'Ewa'")).intValue());
    }

    @Test
    void glidingDuringAFightTakesTheElytraOff() {
        s.run("wear Adam ELYTRA", "wear Ewa ELYTRA", "hit Adam Ewa");
        assertTrue(s.run("glide Adam").contains("Adam chat: §7Jesteś w trakcie walki oraz spróbowałeś latać. Elytra wpadła do twojego ekwipunku."));
        assertTrue(s.run("inv Adam").contains("ELYTRA x1"));
        // 36 stacks of 64 stone fill all 36 main inventory slots, leaving no room for the elytra.
        for (int i = 0; i < 36; i++) s.run("give Ewa STONE 64");
        String full = s.run("glide Ewa");
        assertTrue(full.contains("Nie masz miejsca w ekwipunku, więc elytra została wyrzucona") && full.contains("world: drop ELYTRA x1"), full);
    }
}
