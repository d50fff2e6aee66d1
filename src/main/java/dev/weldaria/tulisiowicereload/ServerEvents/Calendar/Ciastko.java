/*
 * Builds a fresh stack of 16 cookies with a grey custom display name, used as the most heavily
 * weighted prize in CalendarGUI's draw.
 */
package dev.weldaria.tulisiowicereload.ServerEvents.Calendar;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Ciastko {
    public ItemStack getItem(){
        ItemStack item = new ItemStack(Material.COOKIE, 16);
        ItemMeta meta = item.getItemMeta();

        Objects.requireNonNull(meta).setDisplayName("§7Pierniczek");
        item.setItemMeta(meta);

        return item;
    }
}
