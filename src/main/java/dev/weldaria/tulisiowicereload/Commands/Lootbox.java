/*
 * Handles the operator-only /lootbox command. It opens a CaseAPI case inventory titled "Lootbox"
 * and builds a pool with one randomly sized stack for each eligible item material. It passes the
 * pool to CaseAPI.roll for the player and announces the opening to the whole server.
 */
package dev.weldaria.tulisiowicereload.Commands;

import dev.tulis.autoinitializer.Annotations.Init;
import dev.weldaria.tulisiowicereload.API.CaseAPI;
import dev.weldaria.tulisiowicereload.Main.Main;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

@Init
public class Lootbox implements CommandExecutor {
    Main plugin;
    public Lootbox(Main m) {
        plugin=m;
        m.getCommand("lootbox").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player p) {
            if (p.isOp()) {
                CaseAPI api = new CaseAPI(plugin);
                p.openInventory(api.createNewCase("Lootbox"));

                List<ItemStack> items = new ArrayList<>();
                Random random = new Random();
                // The materials are copied into an ArrayList because List.of is immutable and
                // remove would throw.
                List<Material> materials = new ArrayList<>(List.of(Material.values()));
                materials.remove(Material.DRAGON_EGG);
                materials.remove(Material.DEBUG_STICK);
                for (Material material : materials) {
                    // Materials that are not items, and any whose name contains "command", are
                    // left out of the pool.
                    if (! (material.isItem()) || material.toString().toLowerCase().contains("command")) {
                        continue;
                    }
                    // nextInt's upper bound is exclusive, so amounts run from 1 to the max stack
                    // size, e.g. 1 to 64, or always 1 for unstackable items.
                    items.add(new ItemStack(material, random.nextInt(1, material.getMaxStackSize()+1)));
                }
                api.roll(items, p);
                Bukkit.broadcastMessage("§7Otworzono lootbox!");
            }
            return true;
        }else{
            sender.sendMessage("§7Musisz być graczem, aby użyć tej komendy!");
            return true;
        }

    }

}
