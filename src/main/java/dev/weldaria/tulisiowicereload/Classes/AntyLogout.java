/*
 * Tracks one player's combat tag: the opponents they are fighting and a countdown that tick()
 * lowers by one per call from 20. Creating it sends the player an in-combat action-bar notice and
 * runs the wasHit callback registered for that player in onAntyLogout.callbackList. The tag ends
 * when the opponent list is empty or the countdown reaches zero; tick() then removes the player
 * from onAntyLogout.gracze, the shared map of live tags keyed by player.
 */
package dev.weldaria.tulisiowicereload.Classes;

import dev.weldaria.tulisiowicereload.API.TitleAPI;
import dev.weldaria.tulisiowicereload.Event.onAntyLogout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.entity.Player;

public class AntyLogout {
    /**
     * Remaining tick() calls before the tag expires; setTime puts it back to 20, and the value is
     * shown in the action bar.
     */
    private int time = 20;
    private final Player p;
    /**
     * Opponents of this player; addFighting keeps it free of duplicates, and an empty list ends
     * the tag on the next tick.
     */
    private final List<Player> fightingWith = new ArrayList<>();

    public AntyLogout(Player p) {
        this.p = p;
        TitleAPI.sendActionBar(p, "§7Nie wylogowuj się, jesteś podczas walki");
        // Only the entry whose key equals this player gets its callback run.
        for (Map.Entry<Player, AntyLogoutCallback> entry : onAntyLogout.callbackList.entrySet()) {
            if (entry.getKey().equals(p)) {
                entry.getValue().wasHit(p);
            }
        }
    }

    public void setTime() {
        time = 20;
    }

    public void addFighting(Player p) {
        if (! fightingWith.contains(p)) {
            fightingWith.add(p);
        }
    }

    public void removeFromFighting(Player p) {
        fightingWith.remove(p);
    }

    public void removeFromOtherFighting(Player p) {
        // Iterates over a copy of the keys so that removing an entry inside the loop does not
        // disturb the live map.
        Set<Player> set = new HashSet<>(onAntyLogout.gracze.keySet());
        for (Player ps : set) {
            AntyLogout logout = onAntyLogout.gracze.get(ps);
            if (logout == null) {
                onAntyLogout.gracze.remove(ps);
                return;
            }
            logout.removeFromFighting(p);
        }
    }

    public List<Player> getFighting() {
        return fightingWith;
    }

    public void tick() {
        if (fightingWith.isEmpty()) {
            TitleAPI.sendActionBar(p, "§7Nie jesteś już podczas walki, możesz się już wylogować!");
            onAntyLogout.gracze.remove(p);
            return;
        }
        if (time > 0) {
            StringBuilder fightsWithPlayers = new StringBuilder();
            // More than three opponents are shown as a count, e.g. five shows "5 graczami"; three
            // or fewer are listed by name.
            if (fightingWith.size() > 3) {
                fightsWithPlayers.append("§5").append(fightingWith.size()).append(" §7graczami");
            } else {
                for (Player cel : fightingWith) {
                    // For [A, B, C] this builds "§5A§7, §5B§7, §5C": the first name gets a colour
                    // prefix, all but the last get a separator, and a single opponent is just its
                    // name.
                    if (fightingWith.getLast() == cel) {
                        fightsWithPlayers.append(cel.getName());
                        continue;
                    }
                    if (fightingWith.getFirst() == cel) {
                        fightsWithPlayers.append("§5");
                    }
                    fightsWithPlayers.append(cel.getName()).append("§7, §5");
                }
            }
            TitleAPI.sendActionBar(p, "§7Prowadzisz walkę z: §5" + fightsWithPlayers + "§7 PvP cooldown: §5" + time + "!");
            time--;
        } else {
            // On expiry this player is first removed from every other tracked player's opponent
            // list, then its own tag is dropped.
            removeFromOtherFighting(p);
            onAntyLogout.gracze.remove(p);
            TitleAPI.sendActionBar(p, "§7Nie jesteś już podczas walki, możesz się już wylogować!");
        }
    }
}
