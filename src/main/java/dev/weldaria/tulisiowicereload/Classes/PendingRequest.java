/*
 * Represents a pending tpa or tpi request between a sender and a target. On construction it adds
 * itself to the shared PendingRequestManager.requests collection and schedules its own expiry.
 * When the delayed task runs, a request still in that collection is removed and both players are
 * told it timed out.
 */
package dev.weldaria.tulisiowicereload.Classes;

import dev.weldaria.tulisiowicereload.Main.Main;
import dev.weldaria.tulisiowicereload.Managers.PendingRequestManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class PendingRequest {
    Main plugin;
    public Player sender;
    public Player target;
    public RequestType type;
    /**
     * The timeout is in seconds and becomes scheduler ticks at 20 per second, e.g. 30 gives a
     * 600-tick delay.
     */
    public PendingRequest(Main m, Player sender, Player target, int timeout, RequestType type) {
        this.target=target;
        this.sender=sender;
        this.type=type;
        plugin = m;
        PendingRequestManager.requests.add(this);
        // Expire the request after the timeout (in seconds) if it is still pending
        Bukkit.getScheduler().runTaskLater(plugin, new Runnable() {
            @Override
            public void run() {
                // Presence in the collection is the only pending flag: removing the request before
                // the delay makes this task do nothing.
                if (!PendingRequestManager.requests.contains(PendingRequest.this)) {return;}
                sender.sendMessage("§7Gracz docelowy nie odpowiedział na requesta w odpowiednim czasie.");
                target.sendMessage("§7Nie zaakceptowałeś requesta w odpowiednim czasie.");
                PendingRequestManager.requests.remove(PendingRequest.this);
            }
        }, timeout*20L);


    }

    public Player getTarget() {
        return target;
    }

    public Player getSender() {
        return sender;
    }
    public RequestType getType() {
        return type;
    }

}
