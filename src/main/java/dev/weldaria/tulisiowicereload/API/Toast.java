/*
 * Shows a one-off toast popup. It builds an advancement as JSON with Jackson, loads it under a
 * random key, awards its only criterion to the player and removes it 10 ticks later.
 */
package dev.weldaria.tulisiowicereload.API;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import dev.weldaria.tulisiowicereload.Main.Main;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.NamespacedKey;
import org.bukkit.advancement.Advancement;
import org.bukkit.entity.Player;

public class Toast {
    public enum Style {
        GOAL, TASK, CHALLENGE
    }

    // Pokazuje graczowi toast: jednorazowe, ukryte osiągnięcie, które po chwili jest usuwane
    public static void displayTo(Main plugin, Player p, String icon, String title, String description, Style style) {
        // A random UUID gives each toast its own key, so toasts shown close together do not clash.
        NamespacedKey key = new NamespacedKey(plugin, "toast_" + UUID.randomUUID());

        ObjectNode advancement = new ObjectMapper().createObjectNode();
        // The criterion is named trigger, the same name awarded below. The impossible trigger
        // means nothing in the game grants it otherwise.
        advancement.putObject("criteria").putObject("trigger").put("trigger", "minecraft:impossible");
        ObjectNode display = advancement.putObject("display");
        // Names are lowercased, for example an icon DIAMOND becomes minecraft:diamond and
        // Style.GOAL becomes the frame goal.
        display.putObject("icon").put("id", "minecraft:" + icon.toLowerCase());
        display.putObject("title").put("text", title);
        display.putObject("description").put("text", description);
        display.put("frame", style.name().toLowerCase());
        display.put("announce_to_chat", false);
        display.put("show_toast", true);
        // With hidden set and chat announcements off, only the toast is visible.
        display.put("hidden", true);

        Advancement loaded = Bukkit.getUnsafe().loadAdvancement(key, advancement.toString());
        p.getAdvancementProgress(loaded).awardCriteria("trigger");
        Bukkit.getScheduler().runTaskLater(plugin, () -> Bukkit.getUnsafe().removeAdvancement(key), 10L);
    }
}
