/*
 * Holds one player's session counters, each starting at zero, and the moment the session began.
 */
package dev.weldaria.tulisiowicereload.API.Stats;

import java.util.Date;

public class PlayerSession {
    int blocksBroken = 0;
    int blocksPlaced = 0;
    int kills = 0;
    int deaths = 0;
    int xp = 0;
    final long joinTimeMs = System.currentTimeMillis();
    final Date joinTime = new Date();

}
