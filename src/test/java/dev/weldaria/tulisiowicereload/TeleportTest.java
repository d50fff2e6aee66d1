/*
 * Exercises the two teleport requests among three joined players: /tpa moves the sender to the
 * target, and /tpi moves the target to the sender. The tests cover accepting a request and
 * accepting through an alias, and refusing a second request. They also cover usage and offline
 * errors, expiry after thirty seconds, and blocking both commands during PvP. Each test gets a new
 * server, so no pending requests carry over between tests.
 */
package dev.weldaria.tulisiowicereload;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TeleportTest {
    TestServer s;

    @BeforeEach
    void start() throws Exception {
        s = new TestServer();
        s.run("join Ala", "join Ela", "join Ola");
    }

    @AfterEach
    void stop() {
        s.close();
    }

    @Test
    void tpaAcceptedTeleportsTheSenderToTheTarget() {
        assertTrue(s.run("Ala /tpa Ela").contains("Ela chat: §7Gracz §5Ala §7chce się przeteleportować, wpisz /tpaccept aby zaakceptować!"));
        String accepted = s.run("Ela /tpaccept");
        assertTrue(accepted.contains("Ela chat: §7Zaakceptowałeś request. Teleportuję!") && accepted.contains("Ala teleport:"), accepted);
        // Only the sender moves on a /tpa; the target stays put.
        assertFalse(accepted.contains("Ela teleport:"));
    }

    @Test
    void tpiAcceptedThroughItsAliasTeleportsTheTargetToTheSender() {
        s.run("Ala /tpi Ela");
        // /tpiccept accepts a pending /tpi, and here only the target Ela is moved.
        String accepted = s.run("Ela /tpiccept");
        assertTrue(accepted.contains("Ela teleport:") && !accepted.contains("Ala teleport:"), accepted);
    }

    @Test
    void aSecondRequestToTheSameTargetIsRefusedOnlyToItsSender() {
        s.run("Ala /tpa Ela", "Ala /tpa Ola");
        // Ala already has a /tpa pending to Ela, so a /tpi to Ela is refused as well: the refusal
        // does not depend on the request type, and her request to Ola does not matter.
        assertTrue(s.run("Ala /tpi Ela").contains("Ala chat: §7Wysłałeś już jakiegoś requesta do tego gracza!"));
        // A different sender can still ask the same target, so the refusal goes only to the player
        // who already asked.
        assertTrue(s.run("Ola /tpa Ela").contains("Ela chat: §7Gracz §5Ola §7chce się przeteleportować"));
        assertTrue(s.run("Ela /tpi Ola").contains("Ola chat: §7Gracz §5Ela §7chce abyś przeteleportował się do niego"));
    }

    @Test
    void aRequestNeedsAPlayerWhoIsOnline() {
        assertTrue(s.run("Ala /tpi").contains("Ala chat: §7Użycie: /tpi §5<nazwa gracza>"));
        assertTrue(s.run("Ala /tpa Nieznany").contains("Ala chat: §7Gracz §5Nieznany §7nie jest na serwerze!"));
    }

    @Test
    void anUnansweredRequestExpiresAfterThirtySeconds() {
        s.run("Ala /tpa Ela");
        // 590 ticks is 29.5 seconds at 20 ticks per second, so no expiry message may appear yet.
        assertFalse(s.run("tick 590").contains("odpowiedni"));
        // Twenty more ticks reach 610, that is 30.5 seconds, past the limit, and both players are
        // told.
        String expired = s.run("tick 20");
        assertTrue(expired.contains("Ala chat: §7Gracz docelowy nie odpowiedział na requesta w odpowiednim czasie.")
                && expired.contains("Ela chat: §7Nie zaakceptowałeś requesta w odpowiednim czasie."), expired);
        // The expired request is gone, so accepting finds nothing to accept.
        assertTrue(s.run("Ela /tpaccept").contains("§7Nikt nie prosi cię o przeteleportowanie się!"));
    }

    @Test
    void noRequestsDuringAFight() {
        // One hit puts Ala and Ela into combat, and the next two checks cover each side of that
        // fight.
        s.run("hit Ala Ela");
        assertTrue(s.run("Ala /tpa Ola").contains("Ala chat: §7Nie możesz używać tego trakcie PVP!"));
        s.run("Ola /tpa Ela");
        // Ola is not fighting, so her request goes through, but Ela, who was hit, cannot accept
        // it.
        assertTrue(s.run("Ela /tpaccept").contains("Ela chat: §7Nie możesz używać tego trakcie PVP!"));
    }
}
