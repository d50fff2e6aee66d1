// Stand-in for the Bukkit API: legacy chat colour codes.
package org.bukkit;

/**
 * Only two of Bukkit's colour and format codes exist here.
 */
public enum ChatColor {
    DARK_PURPLE('5'),
    GRAY('7');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
