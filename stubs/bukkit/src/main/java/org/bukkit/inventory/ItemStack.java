// Stand-in for the Bukkit API: a stack of items.
package org.bukkit.inventory;

import java.util.Objects;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import standin.StandInMeta;

public class ItemStack implements Cloneable {
    private Material type;
    private int amount;
    private StandInMeta meta; // null until setItemMeta

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = Objects.requireNonNull(type, "type");
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = Objects.requireNonNull(type, "type");
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getMaxStackSize() {
        return type.getMaxStackSize();
    }

    public boolean hasItemMeta() {
        return type != Material.AIR && meta != null && !meta.isEmpty();
    }

    public ItemMeta getItemMeta() {
        if (type == Material.AIR) {
            return null;
        }
        return meta == null ? new StandInMeta() : meta.copy();
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        if (type == Material.AIR) {
            return itemMeta == null;
        }
        // Accepts any meta on a non-air stack and returns true, where Bukkit returns false for
        // meta that does not fit the material; meta that is not a StandInMeta throws
        // ClassCastException.
        meta = itemMeta == null ? null : ((StandInMeta) itemMeta).copy();
        return true;
    }

    @Override
    public ItemStack clone() {
        try {
            ItemStack copy = (ItemStack) super.clone();
            copy.meta = meta == null ? null : meta.copy();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new Error(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ItemStack other)) {
            return false;
        }
        return type == other.type && amount == other.amount && metaOf(this).equals(metaOf(other));
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, amount, metaOf(this));
    }

    private static StandInMeta metaOf(ItemStack s) {
        return s.meta == null ? StandInMeta.EMPTY : s.meta;
    }

    @Override
    public String toString() {
        return "ItemStack{" + type + " x " + amount + (hasItemMeta() ? ", " + meta : "") + "}";
    }
}
