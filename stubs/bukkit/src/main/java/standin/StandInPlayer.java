// Stand-in for the Bukkit/Spigot server: an online player.
package standin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;
import org.bukkit.Location;
import org.bukkit.NamespacedKey;
import org.bukkit.World;
import org.bukkit.advancement.Advancement;
import org.bukkit.advancement.AdvancementProgress;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.map.MapRenderer;
import org.bukkit.map.MapView;

public final class StandInPlayer implements Player {
    private final StandInServer server;
    private final String name;
    private final boolean op;
    private final StandInPlayerInventory inventory = new StandInPlayerInventory();
    private final StandInInventory crafting = new StandInInventory(InventoryType.CRAFTING, 5, "Crafting");
    private final Map<MapView, StandInMap.Canvas> canvases = new ConcurrentHashMap<>();
    private final Map<NamespacedKey, StandInUnsafe.Progress> progress = new ConcurrentHashMap<>();
    private volatile Location location;
    private volatile double health = 20;
    volatile boolean gliding;
    volatile boolean sneaking;
    private volatile boolean glowing;
    private volatile boolean visibleByDefault = true;
    private volatile StandInView openView;
    volatile Player killer;
    volatile boolean online;

    StandInPlayer(StandInServer server, String name, boolean op, Location spawn) {
        this.server = server;
        this.name = name;
        this.op = op;
        this.location = spawn;
    }

    /** Prints `<name> <text>` to the server output. */
    void out(String text) {
        server.print(name + " " + text);
    }

    public StandInPlayerInventory inventory() {
        return inventory;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDisplayName() {
        return name;
    }

    @Override
    public boolean isOp() {
        return op;
    }

    @Override
    public EntityType getType() {
        return EntityType.PLAYER;
    }

    @Override
    public void sendMessage(String message) {
        out("chat: " + message);
    }

    @Override
    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        out("title: " + (title == null ? "" : title) + " | " + (subtitle == null ? "" : subtitle));
    }

    private final Spigot spigot = new Spigot() {
        @Override
        public void sendMessage(ChatMessageType position, BaseComponent... components) {
            String text = BaseComponent.toLegacyText(components);
            if (position == ChatMessageType.ACTION_BAR) {
                out("actionbar: " + text);
            } else {
                out("chat: " + text);
            }
        }
    };

    @Override
    public Spigot spigot() {
        return spigot;
    }

    @Override
    public Location getLocation() {
        return location.clone();
    }

    @Override
    public World getWorld() {
        return location.getWorld();
    }

    /**
     * No PlayerTeleportEvent is fired and the move always succeeds, where Bukkit returns false
     * when a listener cancels it.
     */
    @Override
    public boolean teleport(Location to) {
        location = to.clone();
        out("teleport: " + to.getWorld().getName() + " " + to.getBlockX() + " " + to.getBlockY() + " " + to.getBlockZ());
        return true;
    }

    /**
     * Only players and item frames are destinations here and any other entity gives false, where
     * Bukkit moves to any entity.
     */
    @Override
    public boolean teleport(Entity destination) {
        if (destination instanceof StandInPlayer p) {
            return teleport(p.getLocation());
        }
        if (destination instanceof StandInWorld.StandInItemFrame f) {
            return teleport(f.location);
        }
        return false;
    }

    @Override
    public double getHealth() {
        return health;
    }

    /**
     * The upper bound is fixed at 20, where Bukkit checks against the player's maximum health.
     * Reaching 0 here only fires PlayerDeathEvent.
     */
    @Override
    public void setHealth(double health) {
        if (health < 0 || health > 20) {
            throw new IllegalArgumentException("Health value (" + health + ") must be between 0 and 20.0");
        }
        boolean dies = health == 0 && this.health > 0;
        this.health = health;
        if (dies) {
            server.callEvent(Access.make(PlayerDeathEvent.class, this));
        }
    }

    @Override
    public boolean isGliding() {
        return gliding;
    }

    @Override
    public boolean isSneaking() {
        return sneaking;
    }

    @Override
    public boolean isGlowing() {
        return glowing;
    }

    @Override
    public void setGlowing(boolean flag) {
        glowing = flag;
    }

    @Override
    public boolean isVisibleByDefault() {
        return visibleByDefault;
    }

    @Override
    public void setVisibleByDefault(boolean visible) {
        visibleByDefault = visible;
    }

    @Override
    public StandInPlayerInventory getInventory() {
        return inventory;
    }

    /**
     * No InventoryOpenEvent is fired, and the previous view is replaced without an
     * InventoryCloseEvent. Bukkit fires both.
     */
    @Override
    public InventoryView openInventory(Inventory inv) {
        StandInInventory top = (StandInInventory) inv;
        StandInView view = new StandInView(top, inventory, top.title);
        openView = view;
        out("opens: " + view.title());
        printSlots(top, top.size());
        return view;
    }

    void printSlots(StandInInventory inv, int count) {
        for (int i = 0; i < count; i++) {
            ItemStack s = inv.getItem(i);
            if (s != null) {
                out("  [" + i + "] " + StandInInventory.describe(s));
            }
        }
    }

    @Override
    public StandInView getOpenInventory() {
        StandInView v = openView;
        return v != null ? v : new StandInView(crafting, inventory, "Crafting");
    }

    @Override
    public void closeInventory() {
        openView = null;
    }

    /**
     * No PlayerKickEvent is fired, so a listener cannot cancel the kick as it can in Bukkit.
     */
    @Override
    public void kickPlayer(String message) {
        if (!online) {
            return;
        }
        out("kicked: " + message);
        server.removePlayer(this);
    }

    @Override
    public boolean isOnline() {
        return online;
    }

    @Override
    public void sendMap(MapView map) {
        StandInMap.Canvas canvas = canvas(map);
        for (MapRenderer r : ((StandInMap) map).renderers) {
            r.render(map, canvas, this);
        }
    }

    StandInMap.Canvas canvas(MapView map) {
        return canvases.computeIfAbsent(map, m -> new StandInMap.Canvas());
    }

    @Override
    public Player getKiller() {
        return killer;
    }

    @Override
    public Player getPlayer() {
        return online ? this : null;
    }

    @Override
    public AdvancementProgress getAdvancementProgress(Advancement advancement) {
        StandInUnsafe.Adv adv = (StandInUnsafe.Adv) advancement;
        return progress.computeIfAbsent(adv.key(), k -> new StandInUnsafe.Progress(this, adv));
    }

    @Override
    public String toString() {
        return "StandInPlayer{" + name + "}";
    }
}
