/*
 * Lets a player accept a pending tpi request, which moves the accepting player to the requester.
 * The flow mirrors Tpaccept: read the player's requests, auto-accept a lone request when no
 * argument is given, list the tpi senders when several exist, or accept the request from the
 * sender named in a single argument. It registers itself under the "tpiaccept" command.
 */
package dev.weldaria.tulisiowicereload.Commands;

import dev.tulis.autoinitializer.Annotations.Init;
import dev.weldaria.tulisiowicereload.Classes.PendingRequest;
import dev.weldaria.tulisiowicereload.Classes.RequestType;
import dev.weldaria.tulisiowicereload.Event.onAntyLogout;
import dev.weldaria.tulisiowicereload.Main.Main;
import dev.weldaria.tulisiowicereload.Managers.PendingRequestManager;

import java.util.ArrayList;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

@Init
public class Tpiccept implements CommandExecutor {
    Main plugin;

    public Tpiccept(Main m) {
        plugin = m;
        Objects.requireNonNull(m.getCommand("tpiaccept")).setExecutor(this);
    }
    @Override
    public boolean onCommand(@NotNull CommandSender sender,
                             @NotNull Command cmd,
                             @NotNull String label,
                             @NotNull String[] args) {
        if (sender instanceof Player p) {
            // The combat-map check comes first, so a player in that map cannot be moved by
            // accepting.
            if (onAntyLogout.gracze.containsKey(p)) {
                p.sendMessage("§7Nie możesz używać tego trakcie PVP!");
                return true;
            }
            // The list is used as an ArrayList here. The type checks below keep tpa requests from
            // being accepted by this command.
            ArrayList<PendingRequest> requests = PendingRequestManager.getPendingRequests(p);

            if (requests.isEmpty()) {
                p.sendMessage("§7Nikt nie prosi cię o przeteleportowanie się!");
                return true;
            }
            // One argument always selects by name. Without arguments, a lone request is accepted
            // directly and several requests are listed. For example, three requests and no
            // argument print the tpi senders.
            if (requests.size() > 1 || args.length == 1) {
                if (args.length == 0) {
                    StringBuilder builder = new StringBuilder();
                    for (PendingRequest request : requests) {
                        if (request.getType() != RequestType.tpi) {
                            continue;
                        }
                        // Senders are listed by account name from getName, unlike Tpaccept, which
                        // uses display names.
                        builder.append(request.getSender().getName());
                        // A "|" separates the names, and ">" follows the element that is the
                        // list's last, compared by identity.
                        builder.append(request != requests.getLast() ? "|" : ">");
                    }
                    p.sendMessage("§7Posiadasz więcej niż jeden request. Wpisz /tpaccept <" + builder);
                } else if (args.length == 1) {
                    PendingRequest request = null;
                    // Candidates must be tpi requests whose sender is the same Player object that
                    // Bukkit returns for the typed name.
                    Player target = Bukkit.getPlayer(args[0]);
                    for (PendingRequest candidate : requests) {
                        if (candidate.getType() == RequestType.tpi && candidate.getSender() == target) {
                            request = candidate;
                            break;
                        }
                    }
                    if (request == null) {
                        p.sendMessage("§7Nie posiadasz takiego requesta.");
                        return true;
                    }
                    p.sendMessage("§7Zaakceptowałeś request. Teleportuję drugiego gracza!");
                    // Removing the request first consumes it whether or not the teleport succeeds.
                    PendingRequestManager.requests.remove(request);
                    // The accepting player moves to the requester, the reverse of Tpaccept.
                    p.teleport(request.getSender());
                }


            } else {
                if (args.length == 0) {
                    // With exactly one request, it is the only candidate. A non-tpi request
                    // produces the no-requests reply instead.
                    PendingRequest request = requests.getFirst();
                    if (request.getType() != RequestType.tpi) {
                        p.sendMessage("§7Nie masz requestów.");
                        return true;
                    }
                    p.sendMessage("§7Zaakceptowałeś request. Teleportuję!");
                    PendingRequestManager.requests.remove(request);
                    p.teleport(request.getSender());
                }
            }
            return true;
        }
        sender.sendMessage("§7Musisz być graczem, aby użyć tej komendy!");
        return true;
    }
}
