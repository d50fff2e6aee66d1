/*
 * Registers the stats command and, when a player runs it, opens the inventory returned by
 * StatsGUI.getInventory().
 */
package dev.weldaria.tulisiowicereload.Commands;

import dev.tulis.autoinitializer.Annotations.Init;
import dev.weldaria.tulisiowicereload.GUI.Stats.StatsGUI;
import dev.weldaria.tulisiowicereload.Main.Main;

import java.util.Objects;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

@Init
public class Stats implements CommandExecutor {
    Main plugin;
    public Stats(Main m) {
        plugin = m;
        Objects.requireNonNull(m.getCommand("stats")).setExecutor(this);
    }
    @Override
    public boolean onCommand(@NotNull CommandSender sender,
                             @NotNull Command cmd,
                             @NotNull String label,
                             @NotNull String[] args) {
        // Non-player senders get no reply. Returning true in every case keeps Bukkit from printing
        // the command's usage text.
        if (sender instanceof Player p) {
            p.openInventory(StatsGUI.getInventory());
        }
        return true;
    }
}
