/*
 * Checks that only an operator can create a locked chest for a named owner; the chest appears at 0
 * 64 0. Another player can neither open nor break it. The owner can open it, and the server admin
 * player can break it.
 */
package dev.weldaria.tulisiowicereload;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertTrue;

class LockedChestTest {
    @Test
    void aLockedChestOpensOnlyForItsOwnerAndTheServerAdmin() throws Exception {
        try (TestServer s = new TestServer()) {
            s.run("join Szef op", "join Bolek", "join Lolek", "join ServerAdmin");
            assertTrue(s.run("Lolek /createlockedchest Lolek").contains("Lolek chat: §7Tylko administrator może użyć tej komendy!"));
            assertTrue(s.run("Szef /createlockedchest Bolek").contains("world: 0 64 0 AIR -> CHEST"));
            assertTrue(s.run("use Lolek 0 64 0").contains("Lolek use cancelled"));
            assertTrue(s.run("break Lolek 0 64 0").contains("Lolek break cancelled"));
            assertTrue(s.run("use Bolek 0 64 0").contains("Bolek opens: Chest"));
            assertTrue(s.run("break ServerAdmin 0 64 0").contains("world: 0 64 0 CHEST -> AIR"));
        }
    }
}
