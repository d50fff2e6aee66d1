// Stand-in for the Bukkit API: enables and disables plugins.
package org.bukkit.plugin;

public interface PluginLoader {
    void disablePlugin(Plugin plugin);
}
