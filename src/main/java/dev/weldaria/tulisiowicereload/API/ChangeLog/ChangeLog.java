/*
 * Polls a release server's API every minute for a release id higher than the one stored in config.
 * Once it finds one, it records the id, downloads the first asset of that release over the plugin
 * jar and shuts the server down, waiting while players are online. Network calls send the
 * configured token in an Authorization header and report failures to Sentry instead of throwing.
 * The static helpers keep a per-player last-seen release id in the PlayerVersions table, so
 * callers can fetch the releases a player has not seen as Version objects and then mark them seen
 * with pushLatestVersion.
 */
package dev.weldaria.tulisiowicereload.API.ChangeLog;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import dev.weldaria.tulisiowicereload.API.Database;
import dev.weldaria.tulisiowicereload.Classes.Version;
import dev.weldaria.tulisiowicereload.Event.onPlayerJoin;
import dev.weldaria.tulisiowicereload.Main.Main;

import io.sentry.Sentry;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import org.bukkit.Bukkit;

public class ChangeLog {
    /**
     * A single thread runs the poll, so checks never overlap; shutting it down stops further polls
     * but lets a running one finish.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * Set by each construction, overwriting any earlier value, so the static methods can reach the
     * plugin.
     */
    static Main plugin;

    public ChangeLog(Main plugin) {
        ChangeLog.plugin = plugin;
        // One poll: compare the server's latest release id with the configured one and, if newer,
        // hand the update to the main thread.
        Runnable task = () -> {
            try {
                int latestVersion = getLatestVersionId();
                // -1 (request failed) and 0 (no releases) never exceed a stored version of zero or
                // more, so failures and empty repositories skip the update. Example: stored 12 and
                // latest 12 returns here; latest 13 continues.
                if (latestVersion <= Main.config.version) return;
                // Stops later polls before acting so the same release is not handled twice; this
                // run still completes.
                scheduler.shutdown();
                // The new id is saved before any download, so after a restart this release already
                // counts as applied even if the download failed.
                Main.config.version = latestVersion;
                Main.config.saveConfig();
                // The server and its players are handled on the main thread
                Bukkit.getScheduler().runTask(plugin, () -> {
                    // With nobody online the update runs at once and joins are blocked meanwhile;
                    // otherwise players are told and a PlayerLeaveUpdate listener is registered to
                    // handle it later.
                    if (Bukkit.getOnlinePlayers().isEmpty()) {
                        onPlayerJoin.blocked = true;
                        executeUpdate();
                    } else {
                        Bukkit.broadcastMessage("§7Nowy update pluginu WeldariaReload! Aktualizacja odbędzie się automatycznie po wyjściu wszystkich graczy z serwera.");
                        plugin.getServer().getPluginManager().registerEvents(new PlayerLeaveUpdate(plugin), plugin);
                    }
                });
            } catch (Exception e) {
                // Catching everything matters: an exception escaping a scheduleAtFixedRate task
                // would suppress every later run.
                Sentry.captureException(e);
            }
        };

        // First check runs immediately, then once a minute.
        scheduler.scheduleAtFixedRate(task, 0, 1, TimeUnit.MINUTES);
    }

    /**
     * Downloads the first asset of the latest release into a temp file and checks it three ways:
     * HTTP 200, not an HTML page, and it opens as a zip. Only then does it move the file over
     * plugins/WeldariaReload.jar and stop the server. Each rejection deletes the temp file,
     * reports to Sentry and clears onPlayerJoin.blocked.
     */
    public static void executeUpdate() {
        // Redirects are always followed, so a download URL that redirects still writes the final
        // content to the temp file.
        try (HttpClient client = HttpClient.newBuilder()
                .followRedirects(HttpClient.Redirect.ALWAYS)
                .connectTimeout(Duration.ofSeconds(30))
                .build()) {

            ObjectMapper mapper = new ObjectMapper();
            // The latest id is fetched again here, so it may be newer than the one the caller
            // saved to config.
            JsonNode rootNode = mapper.readTree(getReleaseInfo(getLatestVersionId()));

            // Only the first asset is used; any other assets of the release are ignored.
            JsonNode asset = rootNode.at("/assets/0");
            String url = asset.get("browser_download_url").asText();

            Path destination = Path.of("plugins", "WeldariaReload.jar");
            Files.createDirectories(destination.getParent());

            // The download goes to a temp file first so the live jar is replaced only after the
            // checks pass.
            Path temp = Files.createTempFile("WeldariaReload", ".tmp");

            HttpRequest request = HttpRequest.newBuilder()
                    .uri(URI.create(url))
                    .header("Authorization", "token " + Main.config.giteaToken)
                    .header("Accept", "application/octet-stream")
                    .GET()
                    .build();

            HttpResponse<Path> response = client.send(
                    request,
                    HttpResponse.BodyHandlers.ofFile(temp)
            );

            if (response.statusCode() != 200) {
                // Example: a 2500-character error body is cut to its first 1000 characters plus
                // "...". If the body cannot be read, the snippet stays empty.
                String bodySnippet = "";
                try {
                    bodySnippet = Files.readString(temp);
                    if (bodySnippet.length() > 1000) bodySnippet = bodySnippet.substring(0, 1000) + "...";
                } catch (Exception ignored) {}
                Sentry.captureException(
                        new RejectedExecutionException(
                                "Download failure, HTTP code: " + response.statusCode() + ", body (truncated): " + bodySnippet));
                Files.deleteIfExists(temp);
                onPlayerJoin.blocked = false;
                return;
            }

            boolean looksLikeHtml = false;
            try {
                // The whole file is decoded as UTF-8; a binary jar normally fails to decode, the
                // exception is ignored and the file counts as not HTML. The two prefixes are
                // checked after trimming and are case-sensitive.
                String start = Files.readString(temp, StandardCharsets.UTF_8);
                if (start.trim().startsWith("<!DOCTYPE") || start.trim().startsWith("<html")) {
                    looksLikeHtml = true;
                }
            } catch (Exception ignored) {}


            if (looksLikeHtml) {
                Sentry.captureException(
                        new RejectedExecutionException(
                                "Pobrany plik wygląda na HTML zamiast JAR-a. Sprawdź URL / uprawnienia."));
                Files.deleteIfExists(temp);
                onPlayerJoin.blocked = false;
                return;
            }

            // Opening the file as a zip verifies it is a valid archive before it replaces the plugin
            try (ZipFile zip = new ZipFile(temp.toFile())) {
                // The move is inside the try so a file that fails to open as a zip never reaches
                // the plugins folder.
                Files.move(
                        temp,
                        destination,
                        StandardCopyOption.REPLACE_EXISTING
                );
                System.out.println("Pobrano plik do: " + destination.toAbsolutePath());
                // Stopping the server is the last step; nothing on this path clears
                // onPlayerJoin.blocked, so joins stay blocked until it stops.
                Bukkit.shutdown();
            } catch (ZipException ze) {
                Sentry.captureException(ze);
                Files.deleteIfExists(temp);
                onPlayerJoin.blocked = false;
            }
        } catch (IOException | InterruptedException e) {
            // Network and file errors, including an interrupted send, end here and unblock joins.
            Sentry.captureException(e);
            onPlayerJoin.blocked = false;
        }
    }


    /**
     * Blocks until the poll thread has fully stopped: first up to one minute, then in 5-second
     * waits with no overall limit. If interrupted, it stops waiting and restores the thread's
     * interrupt flag.
     */
    public void disableScheduler() {
        System.out.println("Wyłączam auto-updater...");
        scheduler.shutdown();
        try {
            if (!scheduler.awaitTermination(1, TimeUnit.MINUTES)) {
                while (!scheduler.isTerminated()) {
                    scheduler.awaitTermination(5, TimeUnit.SECONDS);
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Returns the releases newer than the player's stored id, in getVersionsSince's order. Returns
     * null when the player is up to date, when the latest id could not be fetched (-1), or on a
     * database error. A player with no row counts as id 0, so they get every release with a
     * positive id.
     */
    public static List<Version> getPendingPlayerVersions(String id) {
        try (Connection conn = Database.getConnection()) {
            PreparedStatement preparedStatement = conn.prepareStatement("select versionId from PlayerVersions where id = ?");
            preparedStatement.setString(1, id);
            ResultSet set = preparedStatement.executeQuery();
            int playerVersion;
            if (set.next()) {
                playerVersion = set.getInt(1);
            } else playerVersion = 0;

            // Example: stored 5 and latest 9 returns releases above 5; stored 9 and latest 9 falls
            // through to null.
            if (getLatestVersionId() > playerVersion) return getVersionsSince(playerVersion);
        } catch (SQLException e) {
            Sentry.captureException(e);
        }
        return null;
    }

    /**
     * Returns the body for the release with this id whatever the HTTP status, so callers parse
     * whatever came back.
     */
    private static String getReleaseInfo(int id) throws IOException, InterruptedException {
        try (HttpClient client = HttpClient.newHttpClient()) {
            HttpRequest request = HttpRequest.newBuilder()
                    .uri(URI.create(String.format("%s/api/v1/repos/%s/releases/%s", Main.config.giteaUrl, Main.config.repoPath, id)))
                    .header("Content-Type", "application/json")
                    .header("Authorization", "token " + Main.config.giteaToken)
                    .GET()
                    .build();

            HttpResponse<String> response = client.send(request, HttpResponse.BodyHandlers.ofString());
            return response.body();
        }
    }

    /**
     * Describes the release the player last saw: tag, body text, and publish time in Europe/Warsaw
     * formatted as yyyy-MM-dd HH:mm:ss. Returns null when there is no stored row, and also on
     * network or database errors.
     */
    public static Version getPlayerVersion(String id) {
        try (Connection conn = Database.getConnection()) {
            PreparedStatement preparedStatement = conn.prepareStatement("select versionId from PlayerVersions where id = ?");
            preparedStatement.setString(1, id);
            ResultSet set = preparedStatement.executeQuery();

            if (!set.next()) {
                return null;
            }

            try {
                String str = getReleaseInfo(set.getInt("versionId"));

                ObjectMapper mapper = new ObjectMapper();
                JsonNode rootNode = mapper.readTree(str);

                // published_at is parsed as an ISO-8601 instant and then shown in Warsaw local
                // time, so the hour follows that zone's daylight-saving offset.
                Instant instant = Instant.parse(rootNode.get("published_at").asText());
                ZonedDateTime warsaw = instant.atZone(ZoneId.of("Europe/Warsaw"));
                DateTimeFormatter fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                return new Version(rootNode.get("tag_name").asText(), rootNode.get("body").asText(), warsaw.format(fmt));
            } catch (IOException | InterruptedException e) {
                Sentry.captureException(e);
            }
            return null;
        } catch (SQLException e) {
            Sentry.captureException(e);
            return null;
        }
    }

    /**
     * Upserts the player's row with the current latest release id, marking every release as seen.
     * The MySQL on duplicate key clause updates an existing row instead of failing. Each call
     * makes a network request for the id.
     */
    public static void pushLatestVersion(String id) {
        try (Connection conn = Database.getConnection()) {
            PreparedStatement preparedStatement = conn.prepareStatement("insert into PlayerVersions (id, versionId) values (?, ?) on duplicate key update versionId = values(versionId);");
            preparedStatement.setString(1, id);
            preparedStatement.setInt(2, getLatestVersionId());
            preparedStatement.executeUpdate();
        } catch (SQLException e) {
            Sentry.captureException(e);
        }

    }

    /**
     * Fetches the release list, keeps entries whose id is greater than the given one, and reverses
     * the list's order. Example: returned ids 9, 7, 4 with id 5 keep 9 and 7 and return them as 7,
     * 9. Returns null, not an empty list, when nothing qualifies or the request fails.
     */
    public static List<Version> getVersionsSince(int id) {
        List<Version> versions = new ArrayList<>();
        try (HttpClient client = HttpClient.newHttpClient()) {
            HttpRequest request = HttpRequest.newBuilder()
                    .uri(URI.create(String.format("%s/api/v1/repos/%s/releases", Main.config.giteaUrl, Main.config.repoPath)))
                    .header("Content-Type", "application/json")
                    .header("Authorization", "token " + Main.config.giteaToken)
                    .GET()
                    .build();

            HttpResponse<String> response = client.send(request, HttpResponse.BodyHandlers.ofString());
            String str = response.body();

            ObjectMapper mapper = new ObjectMapper();
            JsonNode rootNode = mapper.readTree(str);
            for (JsonNode node : rootNode) {
                if (node.get("id").asInt() > id) {
                    Instant instant = Instant.parse(node.get("published_at").asText());
                    ZonedDateTime warsaw = instant.atZone(ZoneId.of("Europe/Warsaw"));
                    DateTimeFormatter fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                    versions.add(new Version(node.get("tag_name").asText(), node.get("body").asText(), warsaw.format(fmt)));
                }

            }
            if (versions.isEmpty()) return null;
            Collections.reverse(versions);
            return versions;
        } catch (IOException | InterruptedException e) {
            Sentry.captureException(e);
            return null;
        }
    }

    /**
     * Asks for a single release and returns its id. Returns 0 when the response has no element at
     * index 0 (no releases, or a JSON object instead of an array), and -1 when the request or
     * parsing fails.
     */
    public static int getLatestVersionId() {
        try (HttpClient client = HttpClient.newHttpClient()) {
            HttpRequest request = HttpRequest.newBuilder()
                    .uri(URI.create(String.format("%s/api/v1/repos/%s/releases?limit=1", Main.config.giteaUrl, Main.config.repoPath)))
                    .header("Content-Type", "application/json")
                    .header("Authorization", "token " + Main.config.giteaToken)
                    .GET()
                    .build();

            HttpResponse<String> response = client.send(request, HttpResponse.BodyHandlers.ofString());
            String str = response.body();

            ObjectMapper mapper = new ObjectMapper();
            JsonNode rootNode = mapper.readTree(str);

            JsonNode node = rootNode.at("/0");
            return node.isMissingNode() ? 0 : node.get("id").asInt();
        } catch (IOException | InterruptedException e) {
            Sentry.captureException(e);
            return -1;
        }
    }
}
