// Stand-in for the Bukkit API: a player's progress in an advancement.
package org.bukkit.advancement;

public interface AdvancementProgress {
    boolean awardCriteria(String criteria);
}
