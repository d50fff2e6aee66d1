// Stand-in for the Bukkit API: base class of all events.
package org.bukkit.event;

public abstract class Event {
}
