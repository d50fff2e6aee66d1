// Stand-in for the Bukkit API: a plugin.
package org.bukkit.plugin;

import java.io.File;
import java.util.logging.Logger;
import org.bukkit.Server;

public interface Plugin {
    File getDataFolder();

    Logger getLogger();

    Server getServer();

    PluginLoader getPluginLoader();

    String getName();

    void onEnable();

    void onDisable();
}
