// Stand-in for the Bukkit/Spigot server: an inventory (chest, custom GUI, cartography table, crafting grid).
package standin;

import java.util.HashMap;
import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class StandInInventory implements Inventory {
    protected final ItemStack[] slots;
    private final InventoryType type;
    final String title;

    public StandInInventory(InventoryType type, int size, String title) {
        this.type = type;
        this.slots = new ItemStack[size];
        this.title = title;
    }

    public int size() {
        return slots.length;
    }

    @Override
    public synchronized void setItem(int index, ItemStack item) {
        slots[index] = item == null || item.getType() == Material.AIR ? null : item.clone();
    }

    @Override
    public synchronized ItemStack getItem(int index) {
        return slots[index];
    }

    @Override
    public synchronized void clear() {
        java.util.Arrays.fill(slots, null);
    }

    /** Storage slots that addItem fills. */
    protected int storageSize() {
        return slots.length;
    }

    /**
     * The stacks passed in keep their amounts and each leftover is a clone. Bukkit's
     * CraftInventory lowers the amount of the passed stack as parts of it are stored, so the
     * leftovers it returns are those same objects.
     */
    @Override
    public synchronized HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            ItemStack item = items[i];
            if (item == null) {
                throw new IllegalArgumentException("Item cannot be null");
            }
            int amount = item.getAmount();
            int max = item.getMaxStackSize();
            for (int s = 0; s < storageSize() && amount > 0; s++) {
                ItemStack here = slots[s];
                if (here != null && here.getAmount() < max && similar(here, item)) {
                    int moved = Math.min(amount, max - here.getAmount());
                    here.setAmount(here.getAmount() + moved);
                    amount -= moved;
                }
            }
            for (int s = 0; s < storageSize() && amount > 0; s++) {
                if (slots[s] == null) {
                    ItemStack put = item.clone();
                    put.setAmount(Math.min(amount, max));
                    slots[s] = put;
                    amount -= put.getAmount();
                }
            }
            if (amount > 0) {
                ItemStack rest = item.clone();
                rest.setAmount(amount);
                left.put(i, rest);
            }
        }
        return left;
    }

    private static boolean similar(ItemStack a, ItemStack b) {
        ItemStack x = a.clone();
        x.setAmount(1);
        ItemStack y = b.clone();
        y.setAmount(1);
        return x.equals(y);
    }

    @Override
    public InventoryType getType() {
        return type;
    }

    @Override
    public synchronized ItemStack[] getContents() {
        return slots.clone();
    }

    /** Lines `  [slot] MATERIAL xN "name" [lore]` for each filled slot. */
    static String describe(ItemStack s) {
        StringBuilder b = new StringBuilder().append(s.getType()).append(" x").append(s.getAmount());
        if (s.hasItemMeta()) {
            StandInMeta m = (StandInMeta) s.getItemMeta();
            if (m.hasName()) {
                b.append(" \"").append(m.getDisplayName()).append('"');
            }
            if (m.getLore() != null) {
                b.append(' ').append(m.getLore());
            }
        }
        return b.toString();
    }
}
