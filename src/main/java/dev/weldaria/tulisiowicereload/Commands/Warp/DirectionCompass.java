/*
 * Wraps a compass item that carries an integer compass id in its persistent data under the
 * compass_id key. The constructor reads that id, which stays 0 when the item, its meta or the key
 * is missing. isWarpCompass tells whether an item has the key, and getDirectionCompass builds a
 * named compass with the current lore. init must run before any of these, since they all read
 * compassIdKey.
 */
package dev.weldaria.tulisiowicereload.Commands.Warp;

import dev.weldaria.tulisiowicereload.Main.Main;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

public class DirectionCompass {
    @SuppressWarnings("ConstantConditions")
    static NamespacedKey compassIdKey;
    int compassId;
    /**
     * Old lore text; DirectionCommand compares a held compass's lore against it to decide whether
     * to swap in the current lore.
     */
    public static final List<String> legacyLore = List.of("§7Kompas używany do kierowania na odpowiednie","§7kierunki, wcześniej określone poprzez lodestone.","§7Wszystkie kierunki są przypisane do tego konkretnego przedmiotu,","§7jeśli go zgubisz, utracisz dostęp do wszystkich kierunków!");
    public static final List<String> lore = List.of("§7Wszystkie kierunki są przypisane do tego konkretnego przedmiotu!","§7Jeśli go zgubisz, utracisz dostęp do wszystkich kierunków!");

    public DirectionCompass(ItemStack stack){
        if(stack == null)
            return;
        if(!stack.hasItemMeta())
            return;
        if(stack.getItemMeta() == null)
            return;
        ItemMeta meta = stack.getItemMeta();
        PersistentDataContainer data = meta.getPersistentDataContainer();
        if(data.has(compassIdKey)) {
            compassId = data.get(compassIdKey, PersistentDataType.INTEGER);
        }
    }

    public int getCompassId() {
        return compassId;
    }

    /**
     * The built item gets only a display name and lore; no compass_id is written here, so
     * isWarpCompass returns false for the item as returned.
     */
    public static ItemStack getDirectionCompass(){
        ItemStack stack = new ItemStack(Material.COMPASS);
        ItemMeta meta = stack.getItemMeta();
        meta.setDisplayName("§7Kompas kierunku");
        meta.setLore(lore);
        stack.setItemMeta(meta);
        return stack;
    }

    public static void init(Main m){
        compassIdKey = new NamespacedKey(m, "compass_id");

    }

    /**
     * Do użytku na stackach, nie na wyciągniętych
     * @param stack Stack do sprawdzenia
     */
    public static boolean isWarpCompass(ItemStack stack){
        if(stack == null)
            return false;
        if(!stack.hasItemMeta())
            return false;
        if(stack.getItemMeta() == null)
            return false;
        ItemMeta meta = stack.getItemMeta();
        PersistentDataContainer data = meta.getPersistentDataContainer();
        return data.has(compassIdKey);
    }


}
