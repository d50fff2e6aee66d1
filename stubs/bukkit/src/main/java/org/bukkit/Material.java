// Stand-in for the Bukkit API: block and item types.
package org.bukkit;

/**
 * Only these constants exist, so valueOf with any other Bukkit material name throws
 * IllegalArgumentException here.
 */
public enum Material {
    AIR(64, true, true),
    CAVE_AIR(64, false, true),
    VOID_AIR(64, false, true),
    STONE(64, true, true),
    DIRT(64, true, true),
    BEDROCK(64, true, true),
    BARRIER(64, true, true),
    CHEST(64, true, true),
    LODESTONE(64, true, true),
    BEACON(64, true, true),
    COMMAND_BLOCK(64, true, true),
    DRAGON_EGG(64, true, true),
    EMERALD_BLOCK(64, true, true),
    IRON_BLOCK(64, true, true),
    GRAY_STAINED_GLASS(64, true, true),
    POPPY(64, true, true),
    SKELETON_SKULL(64, true, true),
    END_PORTAL_FRAME(64, true, true),
    CAKE(1, true, true),
    SHULKER_BOX(1, true, true),
    END_PORTAL(64, false, true),
    NETHER_PORTAL(64, false, true),
    COMPASS(64, true, false),
    CLOCK(64, true, false),
    FILLED_MAP(64, true, false),
    DIAMOND(64, true, false),
    GOLD_INGOT(64, true, false),
    NETHERITE_INGOT(64, true, false),
    COOKIE(64, true, false),
    PUMPKIN_PIE(64, true, false),
    EXPERIENCE_BOTTLE(64, true, false),
    HONEY_BOTTLE(16, true, false),
    POTION(1, true, false),
    TOTEM_OF_UNDYING(1, true, false),
    ELYTRA(1, true, false),
    STONE_PICKAXE(1, true, false),
    DIAMOND_PICKAXE(1, true, false),
    DIAMOND_SWORD(1, true, false),
    DEBUG_STICK(1, true, false);

    private final int maxStackSize;
    private final boolean item;
    private final boolean block;

    Material(int maxStackSize, boolean item, boolean block) {
        this.maxStackSize = maxStackSize;
        this.item = item;
        this.block = block;
    }

    public int getMaxStackSize() {
        return maxStackSize;
    }

    public boolean isItem() {
        return item;
    }

    public boolean isBlock() {
        return block;
    }
}
