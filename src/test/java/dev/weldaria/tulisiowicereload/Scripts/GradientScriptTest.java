/*
 * Runs GradientScript with output captured and checks the printed line. It must hold ten letters,
 * each behind a 14-character colour code, giving 10 × 15 = 150 characters, with fixed codes for
 * the first and last letter.
 */
package dev.weldaria.tulisiowicereload.Scripts;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class GradientScriptTest {
    @Test
    void printsTheWordFromPurpleToYellow() {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            GradientScript.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String line = printed.toString(StandardCharsets.UTF_8).strip();
        assertEquals(10 * 15, line.length());
        assertEquals("§x§a§a§0§0§a§aC", line.substring(0, 15));
        // substring(135) is the last 15 characters: the tenth letter and its code.
        assertEquals("§x§f§f§f§f§5§5R", line.substring(135));
    }
}
