/*
 * A test harness that boots the server for one test and exposes static JDBC helpers that tests use
 * to seed and check rows. The constructor writes config.json before starting the server, so the
 * plugin reads it on load. run feeds console lines one by one and returns only the output printed
 * since the previous run, using a character offset into the captured buffer. sql and value open
 * and close a new MariaDB connection on each call. close stops the server, so try-with-resources
 * or an @AfterEach call ends each test cleanly.
 */
package dev.weldaria.tulisiowicereload;

import com.fasterxml.jackson.databind.ObjectMapper;

import dev.weldaria.tulisiowicereload.API.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import standin.StandInServer;

/**
 * The stand-in server started in the test's working folder (target/server) with the plugin found on the class path
 * and a config.json pointing at the test database; driven with console lines, read through what it prints.
 */
public class TestServer implements AutoCloseable {
    public final StandInServer server;
    /**
     * The server's PrintStream writes UTF-8 into this buffer, which keeps growing for the whole
     * life of the server.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    /**
     * The number of characters of output already handed back by run.
     */
    private int read = 0;

    public TestServer() throws IOException {
        this(config());
    }

    public TestServer(Config config) throws IOException {
        // With a null config nothing is written, and any config.json already in the plugin folder
        // is used as it is.
        if (config != null) {
            Path folder = Files.createDirectories(Path.of("plugins", "WeldariaReload"));
            // Jackson writes Config's public fields as JSON; UpdaterTest then reads this file back
            // and looks for "version" : 3.
            new ObjectMapper().writeValue(folder.resolve("config.json").toFile(), config);
        }
        // Autoflush is on, so each printed line is in the buffer before run reads it.
        server = new StandInServer(new File("."), new PrintStream(printed, true, StandardCharsets.UTF_8));
        server.start();
    }

    public static Config config() {
        Config config = new Config();
        config.mysqlHost = "127.0.0.1";
        config.mysqlDatabase = "WeldariaReload";
        config.mysqlUsername = "weldaria";
        config.mysqlPassword = "weldaria";
        // UpdaterTest replaces this address with that of its own release server.
        config.giteaUrl = "http://127.0.0.1:1";
        return config;
    }

    /** Runs the console lines; returns what the server printed since the last call. */
    public synchronized String run(String... lines) {
        for (String line : lines) server.handle(line);
        String all = output();
        // The whole buffer is decoded again each time, and the new part is cut at the stored
        // offset: for example, with 40 characters read before and 55 now, the last 15 are returned
        // and read becomes 55.
        String fresh = all.substring(read);
        read = all.length();
        return fresh;
    }

    public String output() {
        return printed.toString(StandardCharsets.UTF_8);
    }

    public static int sql(String sql, Object... parameters) throws SQLException {
        try (Connection conn = connect(); PreparedStatement statement = prepare(conn, sql, parameters)) {
            // Returns the number of rows changed.
            return statement.executeUpdate();
        }
    }

    /** The first column of the first row, or null. */
    public static Object value(String sql, Object... parameters) throws SQLException {
        try (Connection conn = connect(); PreparedStatement statement = prepare(conn, sql, parameters);
             ResultSet set = statement.executeQuery()) {
            // The Java type follows the driver and the column: count(*) came back as Long in
            // StatsTest and the Stats columns as Double, so callers cast or compare with matching
            // types.
            return set.next() ? set.getObject(1) : null;
        }
    }

    private static Connection connect() throws SQLException {
        Config config = config();
        // The host and port 3306 are fixed here; only the database name, user and password come
        // from config().
        return DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/" + config.mysqlDatabase, config.mysqlUsername, config.mysqlPassword);
    }

    private static PreparedStatement prepare(Connection conn, String sql, Object... parameters) throws SQLException {
        PreparedStatement statement = conn.prepareStatement(sql);
        // JDBC parameter indices start at 1, so parameters[0] binds the first '?'.
        for (int i = 0; i < parameters.length; i++) statement.setObject(i + 1, parameters[i]);
        return statement;
    }

    @Override
    public void close() {
        server.stop();
    }
}
