/*
 * Gives a stone pickaxe to one hard-coded player name; anyone else gets no response. The pickaxe
 * has a display name, lore and Mending I, and its persistent data holds "1" under the
 * pickaxeArtifact key. That key is public static and is set when the command object is built.
 */
package dev.weldaria.tulisiowicereload.Commands;

import dev.tulis.autoinitializer.Annotations.Init;
import dev.weldaria.tulisiowicereload.Main.Main;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

@Init
public class PickArtefact implements CommandExecutor {
    Main plugin;
    public static NamespacedKey key;
    public PickArtefact(Main m) {
        plugin=m;
        key = new NamespacedKey(plugin, "pickaxeArtifact");
        m.getCommand("pickartefact").setExecutor(this);
    }
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player p) {
            // Only an exact, case-sensitive name match goes on; other players get a silent
            // success.
            if (!p.getName().equals("ServerAdmin")) { return true; }
            ItemStack stack = new ItemStack(Material.STONE_PICKAXE);
            ItemMeta meta = stack.getItemMeta();
            meta.setDisplayName("§7PickActifact");
            meta.setLore(List.of("§7Nie może się zniszczyć!"));
            // The false flag keeps normal level limits, which level 1 of Mending meets.
            meta.addEnchant(Enchantment.MENDING, 1, false);
            PersistentDataContainer data = meta.getPersistentDataContainer();
            data.set(key, PersistentDataType.STRING, "1");
            // getItemMeta returns a copy, so every edit above takes effect only once it is set
            // back on the stack here.
            stack.setItemMeta(meta);
            p.getInventory().addItem(stack);


            return true;
        }else{
            sender.sendMessage("§7Musisz być graczem, aby użyć tej komendy!");
            return true;
        }
    }
}
