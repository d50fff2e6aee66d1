// Stand-in for the Bukkit/Spigot server: the flat world "world" (blocks, chests, chunks, dropped items).
package standin;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import org.bukkit.Chunk;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.TileState;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.ItemFrame;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;

/**
 * Simulates a flat world: block types come from a sparse map of changes over bedrock at y -64,
 * stone up to 63 and air above, while chest data, chunks and dropped items live in per-world
 * collections and changes print through the server.
 */
public final class StandInWorld implements World {
    private final StandInServer server;
    private final String name;
    private final Map<List<Integer>, Material> changed = new ConcurrentHashMap<>();
    private final Map<List<Integer>, ChestData> chests = new ConcurrentHashMap<>();
    private final Map<List<Integer>, StandInChunk> chunks = new ConcurrentHashMap<>();
    /** Items dropped in the world, in order. */
    public final List<DroppedItem> dropped = new CopyOnWriteArrayList<>();

    StandInWorld(StandInServer server, String name) {
        this.server = server;
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Item dropItemNaturally(Location location, ItemStack item) {
        DroppedItem d = new DroppedItem(location.clone(), item.clone());
        dropped.add(d);
        server.print("world: drop " + item.getType() + " x" + item.getAmount() + " at "
                + location.getBlockX() + " " + location.getBlockY() + " " + location.getBlockZ());
        return d;
    }

    public StandInBlock getBlockAt(int x, int y, int z) {
        return new StandInBlock(x, y, z);
    }

    public StandInChunk getChunkAt(int cx, int cz) {
        return chunks.computeIfAbsent(List.of(cx, cz), k -> new StandInChunk());
    }

    StandInInventory chestInventory(StandInBlock b) {
        return chests.computeIfAbsent(b.key(), k -> new ChestData()).inventory;
    }

    private static Material natural(int y) {
        if (y == -64) {
            return Material.BEDROCK;
        }
        return y > -64 && y < 64 ? Material.STONE : Material.AIR;
    }

    private static final class ChestData {
        final StandInDataContainer data = new StandInDataContainer();
        final StandInInventory inventory = new StandInInventory(InventoryType.CHEST, 27, "Chest");
    }

    /** A dropped item entity. */
    public static final class DroppedItem implements Item {
        public final Location location;
        public final ItemStack stack;

        DroppedItem(Location location, ItemStack stack) {
            this.location = location;
            this.stack = stack;
        }

        @Override
        public EntityType getType() {
            return null; // the plugin names no entity type for dropped items
        }

        @Override
        public ItemStack getItemStack() {
            return stack;
        }
    }

    /** A chunk holding its entities. */
    public static final class StandInChunk implements Chunk {
        public final List<Entity> entities = new CopyOnWriteArrayList<>();

        @Override
        public Entity[] getEntities() {
            return entities.toArray(new Entity[0]);
        }
    }

    /** An item frame entity. */
    public static final class StandInItemFrame implements ItemFrame {
        private ItemStack item;
        public final Location location;

        StandInItemFrame(Location location, ItemStack item) {
            this.location = location;
            this.item = item;
        }

        @Override
        public EntityType getType() {
            return EntityType.ITEM_FRAME;
        }

        @Override
        public ItemStack getItem() {
            return item == null ? new ItemStack(Material.AIR) : item.clone();
        }

        @Override
        public void setItem(ItemStack item) {
            this.item = item == null ? null : item.clone();
        }
    }

    /** An entity of some type (creeper, enderman) used by console actions. */
    public record SimpleEntity(EntityType type) implements Entity {
        @Override
        public EntityType getType() {
            return type;
        }
    }

    /** A block: a position in this world. */
    public final class StandInBlock implements Block {
        private final int x;
        private final int y;
        private final int z;

        StandInBlock(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }

        List<Integer> key() {
            return List.of(x, y, z);
        }

        @Override
        public Material getType() {
            Material m = changed.get(key());
            return m != null ? m : natural(y);
        }

        @Override
        public void setType(Material type) {
            Material old = getType();
            if (old == type) {
                return;
            }
            if (type == natural(y)) {
                changed.remove(key());
            } else {
                changed.put(key(), type);
            }
            if (old == Material.CHEST) {
                chests.remove(key());
            }
            server.print("world: " + x + " " + y + " " + z + " " + old + " -> " + type);
        }

        @Override
        public BlockState getState() {
            // Unlike Bukkit's snapshot states, this chest data container is live, and update()
            // writes nothing back; it only reports whether the type is unchanged.
            if (getType() == Material.CHEST) {
                ChestData d = chests.computeIfAbsent(key(), k -> new ChestData());
                return new TileState() {
                    @Override
                    public StandInDataContainer getPersistentDataContainer() {
                        return d.data;
                    }

                    @Override
                    public boolean update() {
                        return getType() == Material.CHEST;
                    }
                };
            }
            Material snapshot = getType();
            return () -> getType() == snapshot;
        }

        @Override
        public Location getLocation() {
            return new Location(StandInWorld.this, x, y, z);
        }

        @Override
        public World getWorld() {
            return StandInWorld.this;
        }

        @Override
        public int getX() {
            return x;
        }

        @Override
        public int getY() {
            return y;
        }

        @Override
        public int getZ() {
            return z;
        }

        /**
         * Unlike Bukkit's loot-table drops, this drops one of the old block's own item, and a
         * chest's contents vanish with its data instead of spilling.
         */
        @Override
        public boolean breakNaturally() {
            Material old = getType();
            if (old == Material.AIR) {
                return false;
            }
            setType(Material.AIR);
            if (old.isItem()) {
                dropItemNaturally(getLocation(), new ItemStack(old, 1));
            }
            return true;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof StandInBlock b && b.getWorld() == getWorld() && b.x == x && b.y == y && b.z == z;
        }

        @Override
        public int hashCode() {
            return (name.hashCode() * 31 + x) * 961 + y * 31 + z;
        }

        @Override
        public String toString() {
            return "Block{" + name + " " + x + " " + y + " " + z + " " + getType() + "}";
        }
    }
}
