/*
 * Handles /tpa, where a player asks another online player for permission to teleport to them. It
 * checks, in order, the combat map, exactly one argument, that the target is online, and that no
 * request from this sender to this target already exists. It then creates a PendingRequest of type
 * tpa, passing 30, and notifies both players. Tpaccept later accepts the request by teleporting
 * this sender to the target.
 */
package dev.weldaria.tulisiowicereload.Commands;

import dev.tulis.autoinitializer.Annotations.Init;
import dev.weldaria.tulisiowicereload.Classes.PendingRequest;
import dev.weldaria.tulisiowicereload.Classes.RequestType;
import dev.weldaria.tulisiowicereload.Event.onAntyLogout;
import dev.weldaria.tulisiowicereload.Main.Main;
import dev.weldaria.tulisiowicereload.Managers.PendingRequestManager;

import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

@Init
public class TPA implements CommandExecutor {
    Main plugin;

    public TPA(Main m) {
        plugin = m;
        Objects.requireNonNull(m.getCommand("tpa")).setExecutor(this);
    }
    @Override
    public boolean onCommand(@NotNull CommandSender sender,
                             @NotNull Command cmd,
                             @NotNull String label,
                             @NotNull String[] args) {
        if (sender instanceof Player p) {
            // Players present as keys in onAntyLogout.gracze are refused before any other check,
            // so no request is created while they are in that map.
            if (onAntyLogout.gracze.containsKey(p)) {
                p.sendMessage("§7Nie możesz używać tego trakcie PVP!");
                return true;
            }
            if (args.length != 1) {
                p.sendMessage("§7Użycie: /tpa §5<nazwa gracza>");
                return true;
            }
            // Bukkit.getPlayer returns null when no online player matches the name.
            Player target = Bukkit.getPlayer(args[0]);
            if (target == null) {
                p.sendMessage("§7Gracz §5" + args[0] + " §7nie jest na serwerze!");
                return true;
            }
            // Any pending request from this sender to this target blocks a new one whatever its
            // type, so a tpi to the same player also prevents a tpa.
            for (PendingRequest request : PendingRequestManager.requests) {
                if (request.getTarget() == target && request.getSender() == p) {
                    p.sendMessage("§7Wysłałeś już jakiegoś requesta do tego gracza!");
                    return true;
                }
            }
            // The new object is not assigned here; the accepting command later finds requests
            // through PendingRequestManager.
            new PendingRequest(plugin, p, target, 30, RequestType.tpa);

            p.sendMessage("§7Wysłałeś prośbę do: §5" + target.getName());
            target.sendMessage("§7Gracz §5" + p.getName() + " §7chce się przeteleportować, wpisz /tpaccept aby zaakceptować!");

            return true;
        }
        sender.sendMessage("§7Musisz być graczem, aby użyć tej komendy!");
        return true;
    }
}
