/*
 * Keeps a PickArtefact item from being destroyed when its durability runs out. When a broken item
 * carries the artefact key, its damage is set to 130 and the stack count is raised by one to make
 * up for the server removing one item.
 */
package dev.weldaria.tulisiowicereload.Event;

import dev.tulis.autoinitializer.Annotations.Init;
import dev.weldaria.tulisiowicereload.Commands.PickArtefact;
import dev.weldaria.tulisiowicereload.Main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;

@Init
public class onItemBreak implements Listener {
    Main plugin;
    public onItemBreak(Main m) {
        m.getServer().getPluginManager().registerEvents(this, m);
        plugin = m;
    }

    @EventHandler
    public void onItemBreakEvent(PlayerItemBreakEvent e) {
        ItemStack pick = e.getBrokenItem();
        // Items without meta cannot carry the artefact key, so they break as usual.
        if(!pick.hasItemMeta()) return;

        if (pick.getItemMeta() == null) return;

        ItemMeta meta = pick.getItemMeta();

        if (!meta.getPersistentDataContainer().has(PickArtefact.key)) return;

        Damageable pickMeta = (Damageable) meta;
        // A damage of 130 is the same value at which onBlockBroken starts cancelling breaks, so
        // the kept artefact is left unusable for area mining.
        pickMeta.setDamage(130);
        pick.setItemMeta(pickMeta);
        // the server takes one item off the stack after this event, so the artefact stays
        pick.setAmount(pick.getAmount() + 1);
    }
}
