/*
 * Handles /souvenir, which creates a souvenir map for a single player name hard-coded below. The
 * first argument is the numeric image id and the rest become the lore. The resulting filled map
 * stores the id, a random UUID and a valid flag of 1 in its persistent data, and it replaces
 * whatever the player held in the main hand. Senders that are not players get no reply, and every
 * path returns true, so Bukkit never prints the usage message.
 */
package dev.weldaria.tulisiowicereload.Souvenirs;

import dev.tulis.autoinitializer.Annotations.Init;
import dev.weldaria.tulisiowicereload.Main.Main;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.MapMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;
import org.jetbrains.annotations.NotNull;

@Init
public class SouvenirCommand implements CommandExecutor {

    Main plugin;

    public SouvenirCommand(Main m) {
        this.plugin = m;
        // requireNonNull throws at construction if the plugin description declares no souvenir
        // command.
        Objects.requireNonNull(m.getCommand("souvenir")).setExecutor(this);
    }

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        if (sender instanceof Player p) {
            if (!p.getName().equals("AdminPlayer")) {
                p.sendMessage("§5Co myślisz, że możesz zrobić?");
                return true;
            }

            // A digit string beyond int range, such as 3000000000, passes this regex but makes
            // Integer.parseInt below throw NumberFormatException.
            if (args.length == 0 || !args[0].matches("\\d+")) {
                p.sendMessage("§7Użycie: /souvenir §5<id obrazka> <opis>");
                return true;
            }

            ItemStack map = new ItemStack(Material.FILLED_MAP);
            MapMeta meta = (MapMeta)map.getItemMeta();
            meta.setDisplayName("§7Pamiątka");

            // args[0] is the image id, the rest is the lore; '|' starts a new lore line
            StringBuilder builder = new StringBuilder();
            // For the arguments 5, &7First and line|Second, the builder holds "§7First
            // line|Second", and the lore becomes an empty line, "§7First line" and "Second".
            for (int i = 1; i < args.length; i++) {
                if (i > 1) builder.append(" ");
                builder.append(args[i].replace("&", "§"));
            }

            ArrayList<String> lore = new ArrayList<>();
            lore.add("");
            lore.addAll(Arrays.asList(builder.toString().split("\\|")));
            meta.setLore(lore);
            PersistentDataContainer dataContainer = meta.getPersistentDataContainer();
            NamespacedKey imageKey = new NamespacedKey(plugin, "map_image");
            dataContainer.set(imageKey, PersistentDataType.INTEGER, Integer.parseInt(args[0]));
            // The random UUID gives each created map distinct data and is one of the three keys
            // SouvenirClone requires.
            dataContainer.set(new NamespacedKey(plugin, "map_unique"), PersistentDataType.STRING, UUID.randomUUID().toString());
            dataContainer.set(new NamespacedKey(plugin, "map_valid"), PersistentDataType.INTEGER, 1);
            map.setItemMeta(meta);
            p.getInventory().setItemInMainHand(map);

        }
        return true;
    }
}
