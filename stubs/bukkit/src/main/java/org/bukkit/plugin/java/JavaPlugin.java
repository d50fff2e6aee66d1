// Stand-in for the Bukkit API: base class of a plugin's main class.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginLoader;

public abstract class JavaPlugin implements Plugin {
    // filled in by the stand-in server right after construction
    private String name;
    private File dataFolder;
    private Logger logger;
    private Server server;
    private PluginLoader loader;
    private Map<String, PluginCommand> commands;

    /**
     * Empty here; Bukkit's throws unless its plugin class loader loaded the class.
     */
    public JavaPlugin() {
    }

    @Override
    public void onEnable() {
    }

    @Override
    public void onDisable() {
    }

    @Override
    public final File getDataFolder() {
        return dataFolder;
    }

    @Override
    public final Logger getLogger() {
        return logger;
    }

    @Override
    public final Server getServer() {
        return server;
    }

    @Override
    public final PluginLoader getPluginLoader() {
        return loader;
    }

    @Override
    public final String getName() {
        return name;
    }

    /**
     * Reads only this plugin's map, not the server.
     */
    public PluginCommand getCommand(String name) {
        return commands.get(name.toLowerCase(Locale.ROOT));
    }
}
