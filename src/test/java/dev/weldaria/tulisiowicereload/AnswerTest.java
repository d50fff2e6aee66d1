/*
 * Exercises /answer against the database. Two questions are inserted before each test and removed
 * after it. The test checks the join reminder, the listing of several open questions, storing an
 * answer and moving on to the other question, and the errors for a non-numeric id or a missing
 * answer.
 */
package dev.weldaria.tulisiowicereload;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static dev.weldaria.tulisiowicereload.TestServer.sql;
import static dev.weldaria.tulisiowicereload.TestServer.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AnswerTest {
    /**
     * The smaller id of the two inserted questions. Ids are generated by the database and differ
     * between runs, so the expected commands are built from it.
     */
    int first;

    @BeforeEach
    void questions() throws Exception {
        // Clearing first also removes rows left by an earlier run that stopped midway.
        clear();
        sql("insert into Settings(name, question, possibleAnswers) values ('pvp', '§7Czy lubisz PVP?', '(tak|nie)'), ('mapa', '§7Czy chcesz mapę?', '(tak|nie)')");
        first = ((Number) value("select min(id) from Settings where name in ('pvp', 'mapa')")).intValue();
    }

    @AfterEach
    void clear() throws Exception {
        sql("delete from PlayerSettings where playerId = 'Zosia'");
        sql("delete from Settings where name in ('pvp', 'mapa')");
    }

    @Test
    void answersAreAskedRecordedAndRemindedOnJoin() throws Exception {
        try (TestServer s = new TestServer()) {
            assertTrue(s.run("join Zosia", "tick 60").contains("Zosia chat: §7Masz do wypełnienia pytania! Wpisz /answer."));
            String asked = s.run("Zosia /answer");
            assertTrue(asked.contains("Zosia chat: §7Masz więcej niż jedno pytanie") && asked.contains("Zosia chat: §7Czy lubisz PVP?")
                    && asked.contains("Zosia chat: §7Aby udzielić odpowiedzi wpisz: §5/answer " + first + " (tak|nie)"), asked);
            String answered = s.run("Zosia /answer " + first + " tak");
            // After one answer, the reply thanks the player and shows the remaining question.
            assertTrue(answered.contains("Zosia chat: §7Poprawnie odpowiedziałeś. Dziękuję! §5☺♥") && answered.contains("§7Czy chcesz mapę?"), answered);
            assertEquals("tak", value("select settingValue from PlayerSettings where playerId = 'Zosia' and settingId = ?", first));
            // An id that is not an integer is rejected with a message quoting it.
            assertTrue(s.run("Zosia /answer pierwsze tak").contains("Zosia chat: §7Pierwszy `pierwsze` to nie jest poprawna liczba całkowita!"));
            // A single argument gives the usage line.
            assertTrue(s.run("Zosia /answer 5").contains("Zosia chat: §7Użycie /answer albo /answer <id> <odpowiedź>."));
        }
    }
}
