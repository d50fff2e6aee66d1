// Stand-in for the Bukkit API: an enchantment.
package org.bukkit.enchantments;

public final class Enchantment {
    public static final Enchantment MENDING = new Enchantment("mending");

    private final String name;

    private Enchantment(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "minecraft:" + name;
    }
}
