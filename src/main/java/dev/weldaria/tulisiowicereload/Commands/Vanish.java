/*
 * Toggles whether an operator is visible to other players by default, using Bukkit's
 * setVisibleByDefault, and confirms the new state. Non-operators are refused, and senders that are
 * not players get no reply.
 */
package dev.weldaria.tulisiowicereload.Commands;

import dev.tulis.autoinitializer.Annotations.Init;
import dev.weldaria.tulisiowicereload.Main.Main;

import java.util.Objects;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

@Init
public class Vanish implements CommandExecutor {
    Main plugin;
    public Vanish(Main m) {
        plugin = m;
        Objects.requireNonNull(m.getCommand("vanish")).setExecutor(this);
    }
    @Override
    public boolean onCommand(@NotNull CommandSender sender,
                             @NotNull Command cmd,
                             @NotNull String label,
                             @NotNull String[] args) {
        if (sender instanceof Player p) {
            if (!p.isOp()) {
                p.sendMessage("§5Musisz być opem!");
                return true;
            }
            // Each run writes the negation of the current flag, so it flips every time. The reply
            // reads the flag again after the change, so it reports the state now in effect.
            p.setVisibleByDefault(!p.isVisibleByDefault());
            p.sendMessage(p.isVisibleByDefault() ? "§7Jesteś teraz widoczny!" : "§7Nie jesteś już widoczny!");
        }
        return true;
    }
}
