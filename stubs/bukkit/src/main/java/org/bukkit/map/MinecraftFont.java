// Stand-in for the Bukkit API: the default map font.
package org.bukkit.map;

public class MinecraftFont extends MapFont {
    public static final MinecraftFont Font = new MinecraftFont();

    private MinecraftFont() {
    }
}
