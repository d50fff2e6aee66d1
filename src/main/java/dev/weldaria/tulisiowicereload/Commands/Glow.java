/*
 * Toggles the glowing outline on the sender for /glow, for operators only; non-operators get no
 * reply and the console gets a players-only message.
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
public class Glow implements CommandExecutor {
    Main plugin;
    public Glow(Main m) {
        plugin=m;
        Objects.requireNonNull(m.getCommand("glow")).setExecutor(this);
    }

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command cmd, @NotNull String label, @NotNull String[] args) {
        if (sender instanceof Player p) {
            if (p.isOp()) {
                // Flips the current state, so a second use turns the glow off.
                p.setGlowing(!p.isGlowing());
            }
            return true;
        }else{
            sender.sendMessage("§7Musisz być graczem, aby użyć tej komendy!");
            return true;
        }
    }
}
