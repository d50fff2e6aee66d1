/*
 * Runs operator-only commands with one operator and one regular player. Glow and vanish toggle
 * only for the operator. Lootbox opens only for the operator and delivers an item after a delay.
 * The calendar command reports that it has ended.
 */
package dev.weldaria.tulisiowicereload;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CommandsTest {
    TestServer s;

    @BeforeEach
    void start() throws Exception {
        s = new TestServer();
        s.run("join Op op", "join Nowy");
    }

    @AfterEach
    void stop() {
        s.close();
    }

    @Test
    void glowAndVanishToggleForOperatorsOnly() {
        // Both players run it, so only the operator should end up glowing.
        s.run("Op /glow", "Nowy /glow");
        assertTrue(Bukkit.getPlayer("Op").isGlowing());
        assertFalse(Bukkit.getPlayer("Nowy").isGlowing());
        // Vanish toggles, so the second call reverses the first.
        assertTrue(s.run("Op /vanish").contains("Op chat: §7Nie jesteś już widoczny!"));
        assertTrue(s.run("Op /vanish").contains("Op chat: §7Jesteś teraz widoczny!"));
        assertTrue(s.run("Nowy /vanish").contains("Nowy chat: §5Musisz być opem!"));
    }

    @Test
    void lootboxRollsAndGivesOneOfTheRolledItems() {
        assertFalse(s.run("Nowy /lootbox").contains("Lootbox"));
        String opened = s.run("Op /lootbox");
        assertTrue(opened.contains("Op opens: Lootbox") && opened.contains("broadcast: §7Otworzono lootbox!"), opened);
        // There is no [0] entry in the inventory listing after 20 ticks, but there is one after
        // 1500 more, so the item arrives only when the roll finishes.
        assertFalse(s.run("tick 20", "inv Op").contains("[0]"));
        assertTrue(s.run("tick 1500", "inv Op").contains("[0]"));
    }

    @Test
    void calendarHasEnded() {
        assertTrue(s.run("Nowy /kalendarz").contains("Nowy chat: §7Kalendarz się już skończył."));
    }
}
