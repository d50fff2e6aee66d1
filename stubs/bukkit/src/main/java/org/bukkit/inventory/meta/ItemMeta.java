// Stand-in for the Bukkit API: an item's extra data (name, lore, enchantments, ...).
package org.bukkit.inventory.meta;

import java.util.List;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemRarity;
import org.bukkit.persistence.PersistentDataContainer;

/**
 * Declares only a few of Bukkit's ItemMeta methods.
 */
public interface ItemMeta {
    String getDisplayName();

    void setDisplayName(String name);

    List<String> getLore();

    void setLore(List<String> lore);

    boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction);

    PersistentDataContainer getPersistentDataContainer();

    void setEnchantmentGlintOverride(Boolean override);

    void setRarity(ItemRarity rarity);
}
