/*
 * Inserts a vip rank with ampersand colour codes and checks the chat line before the rank is set,
 * while it is set and after it is removed. Each set or remove is followed by /rank reload before
 * the next message.
 */
package dev.weldaria.tulisiowicereload;

import org.junit.jupiter.api.Test;

import static dev.weldaria.tulisiowicereload.TestServer.sql;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RankTest {
    @Test
    void rankSetReloadAndRemoveChangeTheChatLine() throws Exception {
        sql("delete from PlayerRanks where id = 'Jurek'");
        sql("delete from Ranks where rankName = 'vip'");
        // In the broadcast these show as § codes: &6 and &e pass through as §6 and §e, nickColor
        // gold gives §6, separatorColor white gives §f and chatColor yellow gives §e.
        sql("insert into Ranks(rankName, rankDescription, prefix, suffix, chatColor, nickColor, separatorColor) values ('vip', 'VIP', '&6[VIP] ', '&e*', 'yellow', 'gold', 'white')");
        try (TestServer s = new TestServer()) {
            s.run("join Jurek");
            assertTrue(s.run("Jurek hej").contains("broadcast: §fJurek§7: §7hej"));
            assertTrue(s.run("Jurek /rank set Jurek admin").contains("Jurek chat: §7Ranga o takiej nazwie nie istnieje!"));
            s.run("Jurek /rank set Jurek vip", "Jurek /rank reload");
            // A % in the message must come out unchanged.
            String chat = s.run("Jurek 100% hej");
            assertTrue(chat.contains("broadcast: §6[VIP] §6Jurek §e*§f: §e100% hej"), chat);
            s.run("Jurek /rank remove Jurek", "Jurek /rank reload");
            assertTrue(s.run("Jurek hej").contains("broadcast: §fJurek§7: §7hej"));
        } finally {
            sql("delete from PlayerRanks where id = 'Jurek'");
        }
    }
}
