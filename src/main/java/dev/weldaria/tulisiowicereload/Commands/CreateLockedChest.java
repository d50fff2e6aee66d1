/*
 * Locks chests to one player name. The operator-only /createlockedchest command turns the block at
 * the sender's feet into a chest, stores the given name in its persistent data under the
 * unlockedFor key, and lifts the sender one block. The static handlers take break and interact
 * events and cancel them when handleChest finds a locked chest whose stored name is not the
 * player's and the player is not in excludedList. key is static and set by the constructor, so the
 * handlers depend on the command object having been built.
 */
package dev.weldaria.tulisiowicereload.Commands;

import dev.tulis.autoinitializer.Annotations.Init;
import dev.weldaria.tulisiowicereload.Main.Main;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.block.Block;
import org.bukkit.block.TileState;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.util.StringUtil;
import org.jetbrains.annotations.NotNull;

@Init
public class CreateLockedChest implements CommandExecutor, TabCompleter {
    Main plugin;
    /**
     * Shared persistent-data key; it is null until the constructor runs.
     */
    public static NamespacedKey key;
    /**
     * Player names allowed past every lock.
     */
    public static List<String> excludedList = List.of("ServerAdmin");
    // Returns true when the player may not access this locked chest
    public static boolean handleChest(Player p, Block b) {
        // Only CHEST blocks are checked; other blocks and chests without the key never block
        // access.
        if (!b.getType().equals(Material.CHEST)) { return false; }
        if (b.getState() instanceof TileState state) {
            PersistentDataContainer data = state.getPersistentDataContainer();
            if (! data.has(key)) { return  false; }
            String included = data.get(key, PersistentDataType.STRING);
            String name = p.getName();
            // Example: on a chest tagged "P1", player P1 is allowed (false), an excluded name is
            // allowed, and P2 is blocked (true).
            return  (!excludedList.contains(name)) && (!name.equals(included));

        }
        return false;
    }
    public static void handleLockedChestBreak(BlockBreakEvent e) {
        Block b = e.getBlock();
        // The cancelled flag is set to the result either way, so an allowed access also clears a
        // cancel set earlier.
        e.setCancelled(handleChest(e.getPlayer(), b));
    }
    public static void handleLockedChestOpen(PlayerInteractEvent e) {
        Block b = e.getClickedBlock();
        // Interactions without a block, such as clicking air, carry null and are ignored.
        if (b==null) {return;}
        e.setCancelled(handleChest(e.getPlayer(), b));
    }

    public CreateLockedChest (Main m) {
        plugin=m;
        key = new NamespacedKey(plugin, "unlockedFor");
        Objects.requireNonNull(m.getCommand("createlockedchest")).setExecutor(this);
        Objects.requireNonNull(m.getCommand("createlockedchest")).setTabCompleter(this);
    }

    public List<String> onTabComplete(@NotNull CommandSender sender, @NotNull Command command, @NotNull String alias, @NotNull String[] args) {
        List<String> completions = new ArrayList<>();
        List<String> commands = new ArrayList<>();
        for (Player ps : Bukkit.getOnlinePlayers()) {
            commands.add(ps.getName());
        }
        // Online player names are matched against the first argument's prefix.
        StringUtil.copyPartialMatches(args[0], commands, completions);
        return completions;
    }
    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command cmd, @NotNull String label, @NotNull String[] args) {
        if (sender instanceof Player p) {
            // The argument count is checked before operator status, so a non-operator with a wrong
            // count sees the usage text.
            if (args.length!=1) {
                p.sendMessage("§7Użycie /createlockedchest <nazwa gracza>.");
            }else if (!p.isOp()) {
                p.sendMessage("§7Tylko administrator może użyć tej komendy!");
            }else {
                Location loc = p.getLocation();
                Block b = loc.getBlock();
                // Whatever block occupies the sender's position is replaced by a chest.
                b.setType(Material.CHEST);
                TileState state = (TileState) b.getState();
                PersistentDataContainer data = state.getPersistentDataContainer();
                data.set(key, PersistentDataType.STRING, args[0]);
                // update() writes the changed state back to the world block; without it the stored
                // name would not persist.
                state.update();
                // The player is moved up one block so they stand on the new chest instead of
                // inside it.
                p.teleport(loc.add(0,1,0));
            }
        }else{
            sender.sendMessage("§7Musisz być graczem, aby użyć tej komendy!");
            return true;
        }
        return true;
    }
}
