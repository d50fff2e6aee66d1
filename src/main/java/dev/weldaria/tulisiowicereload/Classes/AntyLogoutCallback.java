/*
 * Hook that receives the player when a combat tag is created.
 */
package dev.weldaria.tulisiowicereload.Classes;

import org.bukkit.entity.Player;

public interface AntyLogoutCallback {
    void wasHit(Player p);
}
