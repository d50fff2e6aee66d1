/*
 * Plugin entry point: onEnable reads the JSON config, opens the database, sets up Sentry error
 * reporting, and builds every @Init class in the plugin package with this instance. It also starts
 * rank caching and the repeating tick tasks, and opens stats sessions for players already online.
 * onDisable saves those players' stats before stopping the changelog scheduler and closing the
 * database.
 */
package dev.weldaria.tulisiowicereload.Main;

import dev.tulis.autoinitializer.AutomaticInitializer;
import dev.weldaria.tulisiowicereload.API.ChangeLog.ChangeLog;
import dev.weldaria.tulisiowicereload.API.Config;
import dev.weldaria.tulisiowicereload.API.Database;
import dev.weldaria.tulisiowicereload.API.Stats.StatsAPI;
import dev.weldaria.tulisiowicereload.API.TitleAPI;
import dev.weldaria.tulisiowicereload.Commands.Warp.DirectionCompass;
import dev.weldaria.tulisiowicereload.Event.onAntyLogout;
import dev.weldaria.tulisiowicereload.Managers.RankManager;
import dev.weldaria.tulisiowicereload.ServerEvents.Calendar.Calendar;
import dev.weldaria.tulisiowicereload.Souvenirs.SouvenirCommand;

import io.sentry.Sentry;
import io.sentry.SentryOptions;
import io.sentry.jul.SentryHandler;

import java.io.IOException;
import java.nio.file.Path;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {
    public Calendar kalendarzAPI;
    public SouvenirCommand mapCommand;

    public static Config config;
    public static Path configPath;

    private ChangeLog changeLog;

    @Override
    public void onEnable() {
        // Plugin startup logic
        try {
            // The path is set before Config is initialized and read, and the database connection
            // needs the config read here; an IOException aborts enabling.
            configPath = this.getDataFolder().toPath().resolve("config.json");
            Config.init(this);
            config = Config.readConfig();

            Database.createDatabaseConnection(config);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        String environment = System.getenv("env") == null ?
                "production" :
                System.getenv("env");

        SentryOptions sentryOptions = new SentryOptions();
        sentryOptions.setDsn("https://<SENTRY_KEY>@sentry.example/1");
        sentryOptions.setEnableExternalConfiguration(true);
        sentryOptions.setEnvironment(environment);

        Sentry.OptionsConfiguration<SentryOptions> options = opts -> {
            opts.setDsn(sentryOptions.getDsn());
            opts.setEnableExternalConfiguration(true);
            opts.setEnvironment(environment);
        };

        Sentry.init(options);

        SentryHandler handler = new SentryHandler(sentryOptions);
        Logger root = Logger.getLogger("");
        // The root level applies to every logger without its own level, so their messages below
        // WARNING are dropped; the handler forwards root records to Sentry.
        root.setLevel(Level.WARNING);
        root.addHandler(handler);

        DirectionCompass.init(this);

        changeLog = new ChangeLog(this);

        try {
            // Scans the package and constructs @Init classes such as the event listeners, handing
            // each this Main instance.
            new AutomaticInitializer
                    .Builder()
                    .setPackageName("dev.weldaria.tulisiowicereload")
                    .addInitVariable(Main.class, this)
                    .run();
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }

        kalendarzAPI = new Calendar(this);

        // Rank setup runs off the main thread; an SQLException goes to Sentry instead of stopping
        // the plugin.
        Bukkit.getScheduler().runTaskAsynchronously(this, () -> {
            try {
                RankManager.initialize();
                RankManager.createRankCache();
            }catch (SQLException e)
            {
                Sentry.captureException(e);
            }
        });
        // Titles tick every 5 server ticks and combat tags every 20, one second at 20 ticks per
        // second.
        getServer().getScheduler().scheduleSyncRepeatingTask(this, TitleAPI::tick, 5, 5);
        getServer().getScheduler().scheduleSyncRepeatingTask(this, onAntyLogout::tick, 20, 20);

        // Players already online when the plugin enables, for example after a reload, get a
        // session started here.
        for(Player ps: Bukkit.getOnlinePlayers()){
            StatsAPI.startSession(ps);
        }
    }

    @Override
    public void onDisable() {
        // Plugin shutdown logic
        for(Player ps: Bukkit.getOnlinePlayers()){
            StatsAPI.saveData(ps);
        }

        changeLog.disableScheduler();
        // Closed last, after every online player's stats are saved.
        Database.closeConnection();
    }
}
