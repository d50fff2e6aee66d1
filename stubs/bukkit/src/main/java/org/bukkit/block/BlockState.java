// Stand-in for the Bukkit API: a snapshot of a block.
package org.bukkit.block;

public interface BlockState {
    boolean update();
}
