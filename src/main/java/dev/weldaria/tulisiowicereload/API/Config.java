/*
 * Holds database and update-server settings as public fields and persists them as JSON at
 * Main.configPath through Jackson. When that file is missing, init creates the data folder if
 * needed, writes these defaults, logs a request to fill them in, and disables the plugin. When the
 * file exists, init does nothing, and readConfig loads it.
 */
package dev.weldaria.tulisiowicereload.API;

import com.fasterxml.jackson.databind.ObjectMapper;

import dev.weldaria.tulisiowicereload.Main.Main;

import java.io.File;
import java.io.IOException;

public class Config {
    public String mysqlHost = "server.mysql";
    public Integer mysqlPort = 3306;
    public String mysqlDatabase = "ExampleReload";
    public String mysqlUsername = "ExampleReload";
    public String mysqlPassword = "***";
    public String giteaUrl = "https://git.updates.example";
    public String giteaToken = "***";
    public String repoPath = "ExampleOwner/ExampleReload";
    public int version = 0;

    @SuppressWarnings("ResultOfMethodCallIgnored")
    public static void init(Main plugin) throws IOException {
        File file = plugin.getDataFolder();
        if (!Main.configPath.toFile().exists()) {
            boolean created = file.isDirectory() || file.mkdirs();
            if (created){
                new Config().saveConfig();
                plugin.getLogger().info("Stworzono plik konfiguracyjny, proszę, wypełnij go!");
                plugin.getPluginLoader().disablePlugin(plugin);
            } else plugin.getLogger().severe("Nie udało się utworzyć pliku konfiguracyjnego!");
        }
    }

    public void saveConfig() throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        mapper.writerWithDefaultPrettyPrinter().writeValue(Main.configPath.toFile(), this);
    }

    /**
     * Fields missing from the file keep the defaults above, and properties unknown to this class
     * make Jackson throw by default.
     */
    public static Config readConfig() throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        return mapper.readValue(Main.configPath.toFile(), Config.class);
    }
}
