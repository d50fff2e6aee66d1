// Stand-in for the Bukkit API: an online player.
package org.bukkit.entity;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.advancement.Advancement;
import org.bukkit.advancement.AdvancementProgress;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.map.MapView;

public interface Player extends HumanEntity, CommandSender {
    String getDisplayName();

    boolean isOp();

    void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut);

    Spigot spigot();

    Location getLocation();

    World getWorld();

    boolean teleport(Location location);

    boolean teleport(Entity destination);

    double getHealth();

    void setHealth(double health);

    boolean isGliding();

    boolean isSneaking();

    boolean isGlowing();

    void setGlowing(boolean flag);

    boolean isVisibleByDefault();

    void setVisibleByDefault(boolean visible);

    PlayerInventory getInventory();

    InventoryView openInventory(Inventory inventory);

    InventoryView getOpenInventory();

    void kickPlayer(String message);

    boolean isOnline();

    void sendMap(MapView map);

    Player getKiller();

    Player getPlayer();

    AdvancementProgress getAdvancementProgress(Advancement advancement);

    class Spigot {
        public void sendMessage(ChatMessageType position, BaseComponent... components) {
            throw new UnsupportedOperationException("Not supported yet.");
        }
    }
}
