/*
 * Starts the plugin in the test server. It checks that startup logs no errors, that each command
 * in COMMANDS reaches an executor, that a first start without config writes the default
 * config.json, and that creeper explosions and enderman griefing are cancelled while a server ping
 * shows the plugin's motd.
 */
package dev.weldaria.tulisiowicereload;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PluginTest {
    /**
     * Each name is run from the console with no arguments.
     */
    static final List<String> COMMANDS = List.of("answer", "createdirection", "createlockedchest", "direction", "glow", "kalendarz",
            "lootbox", "pickartefact", "rank", "removedirection", "souvenir", "stats", "tpa", "tpaccept", "tpi", "tpiaccept", "tpiccept", "vanish");

    @Test
    void thePluginEnablesAndEveryCommandReachesItsExecutor() throws Exception {
        try (TestServer s = new TestServer()) {
            String started = s.output();
            assertFalse(started.contains("SEVERE") || started.contains("Exception"), started);
            for (String command : COMMANDS) {
                String answer = s.run("/" + command);
                // a command without an executor answers with its usage from plugin.yml
                assertFalse(answer.contains("unknown command") || answer.contains("console chat: /") || answer.contains("Exception"), command + ": " + answer);
            }
        }
    }

    @Test
    void theFirstStartWritesTheDefaultConfig() throws Exception {
        // The path is relative to the working directory. Reverse order deletes the deepest entries
        // first, so each directory is empty before its own delete.
        Path folder = Path.of("plugins", "WeldariaReload");
        if (Files.exists(folder)) {
            try (Stream<Path> files = Files.walk(folder)) {
                files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            }
        }
        // The null argument, unlike the other tests, leads to the first-start message checked
        // below.
        try (TestServer s = new TestServer(null)) {
            assertTrue(s.output().contains("Stworzono plik konfiguracyjny, proszę, wypełnij go!"), s.output());
            String config = Files.readString(folder.resolve("config.json"));
            // The written file must contain the default database host and update URL.
            assertTrue(config.contains("\"mysqlHost\" : \"server.mysql\"") && config.contains("\"giteaUrl\" : \"https://git.updates.example\""), config);
        }
    }

    @Test
    void creepersEndermenAndTheServerListAreHandled() throws Exception {
        try (TestServer s = new TestServer()) {
            assertTrue(s.run("explode CREEPER").contains("explode cancelled"));
            assertTrue(s.run("grief ENDERMAN").contains("grief cancelled"));
            assertTrue(s.run("ping").contains("motd: UWU!"));
        }
    }
}
