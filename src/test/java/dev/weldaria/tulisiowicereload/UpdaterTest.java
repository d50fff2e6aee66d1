package dev.weldaria.tulisiowicereload;

import dev.weldaria.tulisiowicereload.API.Config;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

import static dev.weldaria.tulisiowicereload.TestServer.sql;
import static dev.weldaria.tulisiowicereload.TestServer.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

// the update blocks joins for good, so it runs last
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class UpdaterTest {
    @TempDir
    static Path releases;
    static Process gitea;
    static String url;

    @BeforeAll
    static void startReleaseServer() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        url = "http://127.0.0.1:" + port;
        release(1, "1.0.0", "Wydanie 1.0.0\n- pierwsze");
        gitea = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "../../stubs/gitea/Gitea.java", String.valueOf(port), releases.toString()).inheritIO().start();
        for (int i = 0; i < 100 && !reachable(port); i++) Thread.sleep(100);
    }

    @AfterAll
    static void stopReleaseServer() throws IOException {
        gitea.destroy();
        Files.deleteIfExists(Path.of("plugins", "WeldariaReload.jar"));
    }

    static boolean reachable(int port) {
        try (java.net.Socket ignored = new java.net.Socket("127.0.0.1", port)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    static void release(int id, String tag, String body) throws IOException {
        Path folder = Files.createDirectories(releases.resolve(String.valueOf(id)));
        try (ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(folder.resolve("WeldariaReload.jar")))) {
            zip.putNextEntry(new ZipEntry("plugin.yml"));
            zip.write(("version: " + tag).getBytes());
        }
        Files.writeString(folder.resolve("release.json"), "{\"tag_name\":\"" + tag + "\",\"body\":\"" + body.replace("\n", "\\n")
                + "\",\"published_at\":\"2026-12-0" + id + "T10:00:00Z\"}");
    }

    static Config config(int version) {
        Config config = TestServer.config();
        config.giteaUrl = url;
        config.version = version;
        return config;
    }

    @Test
    @Order(1)
    void aPlayerBehindSeesTheNewReleasesOnJoin() throws Exception {
        release(2, "1.1.0", "Wydanie 1.1.0\n- nowe komendy\n- poprawki\n### Uwaga\nrestart w nocy");
        sql("insert into PlayerVersions(id, versionId) values ('Basia', 1) on duplicate key update versionId = 1");
        try (TestServer s = new TestServer(config(2))) {
            String shown = s.run("join Basia", "tick 40");
            assertTrue(shown.contains("Basia title: §71.0.0 -> 1.1.0"), shown);
            assertTrue(shown.contains("Basia chat: §7Nowe wydanie: §51.1.0§7 z dnia: §52026-12-02 11:00:00."), shown);
            assertTrue(shown.contains("Basia chat: §7 -  nowe komendy") && shown.contains("Basia chat: §7restart w nocy"), shown);
            assertEquals(2, value("select versionId from PlayerVersions where id = 'Basia'"));
        }
    }

    @Test
    @Order(2)
    void aBrokenDownloadKeepsThePluginAndLetsPlayersJoin() throws Exception {
        Path config = Path.of("plugins", "WeldariaReload", "config.json");
        // an error page, then a cut-off archive
        for (String jar : new String[]{"<!DOCTYPE html><html>Zaloguj się</html>", "PK\u0003\u0004ucięte"}) {
            release(3, "1.2.0", "Wydanie 1.2.0\n- aktualizator");
            Files.writeString(releases.resolve("3").resolve("WeldariaReload.jar"), jar);
            try (TestServer s = new TestServer(config(2))) {
                for (int i = 0; i < 100 && !Files.readString(config).contains("\"version\" : 3"); i++) Thread.sleep(100);
                Thread.sleep(500);
                String joined = s.run("tick", "join Zenek");
                assertFalse(joined.contains("kicked"), joined);
                assertFalse(s.server.isStopping() || Files.exists(Path.of("plugins", "WeldariaReload.jar")));
            }
        }
        try (Stream<Path> files = Files.list(releases.resolve("3"))) {
            for (Path file : files.toList()) Files.delete(file);
        }
        Files.delete(releases.resolve("3"));
    }

    @Test
    @Order(3)
    void aNewReleaseWaitsForTheLastPlayerThenReplacesThePlugin() throws Exception {
        release(2, "1.1.0", "Wydanie 1.1.0\n- nowe komendy");
        try (TestServer s = new TestServer(config(2))) {
            s.run("join Zenek");
            release(3, "1.2.0", "Wydanie 1.2.0\n- aktualizator");
            for (int i = 0; i < 80 && !s.run("tick").contains("broadcast: §7Nowy update pluginu WeldariaReload!"); i++) Thread.sleep(1000);
            assertTrue(s.output().contains("broadcast: §7Nowy update pluginu WeldariaReload!"), s.output());
            assertTrue(!s.server.isStopping());
            s.run("quit Zenek");
            assertTrue(s.server.isStopping());
            assertEquals(Files.size(releases.resolve("3").resolve("WeldariaReload.jar")), Files.size(Path.of("plugins", "WeldariaReload.jar")));
            assertTrue(Files.readString(Path.of("plugins", "WeldariaReload", "config.json")).contains("\"version\" : 3"));
        }
    }
}
