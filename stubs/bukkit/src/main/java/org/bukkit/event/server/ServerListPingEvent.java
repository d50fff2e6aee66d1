// Stand-in for the Bukkit API: the server list asks for the MOTD.
package org.bukkit.event.server;

import org.bukkit.event.Event;

public class ServerListPingEvent extends Event {
    private String motd;

    private ServerListPingEvent(String motd) {
        this.motd = motd;
    }

    public void setMotd(String motd) {
        this.motd = motd;
    }
}
