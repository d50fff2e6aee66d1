// Stand-in for the Bukkit/Spigot server: a player's inventory (36 slots, armour, off hand, held slot).
package standin;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public final class StandInPlayerInventory extends StandInInventory implements PlayerInventory {
    // slots 0-35 storage, 36 boots, 37 leggings, 38 chestplate, 39 helmet, 40 off hand
    static final String[] EXTRA = {"boots", "leggings", "chestplate", "helmet", "offhand"};
    volatile int held;

    StandInPlayerInventory() {
        super(InventoryType.PLAYER, 41, "Inventory");
    }

    @Override
    protected int storageSize() {
        return 36;
    }

    /**
     * Only the 36 storage slots come back, where Bukkit's player inventory returns all 41 here,
     * armour and off hand included.
     */
    @Override
    public synchronized ItemStack[] getContents() {
        return java.util.Arrays.copyOf(slots, 36);
    }

    private ItemStack orAir(ItemStack s) {
        return s == null ? new ItemStack(Material.AIR) : s;
    }

    @Override
    public ItemStack getItemInMainHand() {
        return orAir(getItem(held));
    }

    @Override
    public void setItemInMainHand(ItemStack item) {
        setItem(held, item);
    }

    @Override
    public ItemStack getItemInOffHand() {
        return orAir(getItem(40));
    }

    @Override
    public ItemStack getChestplate() {
        return getItem(38);
    }

    @Override
    public void setChestplate(ItemStack item) {
        setItem(38, item);
    }

    @Override
    public synchronized ItemStack[] getArmorContents() {
        return java.util.Arrays.copyOfRange(slots, 36, 40);
    }
}
