/*
 * Builds each chat line from the sender's rank: prefix, nick colour, display name, an optional
 * suffix, a separator colour and the chat colour, followed by the message. randomizeCase is a
 * static helper that returns its input with the case of each character chosen at random.
 */
package dev.weldaria.tulisiowicereload.Event;

import dev.tulis.autoinitializer.Annotations.Init;
import dev.weldaria.tulisiowicereload.Main.Main;
import dev.weldaria.tulisiowicereload.Managers.RankManager;
import dev.weldaria.tulisiowicereload.Ranks.Rank;

import java.util.Random;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

@Init
public class onPlayerChat implements Listener {
    Main plugin;

    public onPlayerChat(Main m) {
        m.getServer().getPluginManager().registerEvents(this, m);
        plugin = m;
    }

    @EventHandler
    public void onPlayerChatEvent(AsyncPlayerChatEvent e) {
        Player p = e.getPlayer();
        // The rank has to be non-null, since its getters are called straight away with no check.
        Rank rank = RankManager.getPlayerRank(p);
        // The format string is passed to String.format, so '%' in the message must be escaped
        e.setFormat(rank.getPrefix() + rank.getNickColor() + e.getPlayer().getDisplayName() + ((!rank.getSuffix().isEmpty()) ? (" " + rank.getSuffix()) : "") + rank.getSeparatorColor() + ": " + rank.getChatColor() + e.getMessage().replace("%", "%%"));
    }

    /**
     * Each character is upper- or lower-cased on an independent coin flip, so "abc" may come out
     * as "aBc" or "ABC". A new Random is made on every call.
     */
    public static String randomizeCase(String input) {
        Random random = new Random();
        StringBuilder sb = new StringBuilder();

        for (char c : input.toCharArray()) {
            if (random.nextBoolean()) {
                sb.append(Character.toUpperCase(c));
            } else {
                sb.append(Character.toLowerCase(c));
            }
        }

        return sb.toString();
    }
}
