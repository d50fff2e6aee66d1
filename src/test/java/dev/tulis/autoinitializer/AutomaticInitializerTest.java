/*
 * Tests the initializer end to end. One test runs the Test program with System.out captured and
 * looks for its success lines and the absence of failure lines. The other scans a fixture package
 * with only an Integer registered and expects the error to name the class and the missing String
 * type.
 */
package dev.tulis.autoinitializer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AutomaticInitializerTest {
    @Test
    void testProgramCreatesEachInitClassWithItsVariablesInOrder() throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // Autoflush with UTF-8 keeps the Polish characters intact. The finally block restores the
        // real stream even if main throws.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            dev.tulis.autoinitializer.Test.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String lines = printed.toString(StandardCharsets.UTF_8);
        assertTrue(lines.contains("udało się zainicjować! 2 1"), lines);
        assertTrue(lines.contains("zainicjowano bez parametrów (to dobrze!)"), lines);
        assertTrue(!lines.contains("to źle"), lines);
    }

    @Test
    void aConstructorNobodyCanFillIsReported() {
        MissingParameterException e = assertThrows(MissingParameterException.class, () -> new AutomaticInitializer.Builder()
                .setPackageName("dev.tulis.fixture")
                .addInitVariable(Integer.class, 1)
                .run());
        // The message is built by initialize from the class name and the type that fill recorded
        // as missing.
        assertTrue(e.getMessage().contains("dev.tulis.fixture.NeedsString") && e.getMessage().contains("java.lang.String"), e.getMessage());
    }
}
