package dev.weldaria.tulisiowicereload.API;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;

@SuppressWarnings("unused")
public class TitleAPI {

    // Mapa przetrzymująca teksty dla każdego gracza
    private static final HashMap<Player, ArrayList<String>> playerTexts = new HashMap<>();

    /**
     * Only queues the message; tick() shows it later, and each call appends to the player's list.
     */
    public static void sendActionBar(Player p, String message) {
        ArrayList<String> list = new ArrayList<>();
        if (playerTexts.containsKey(p)) {
            list = playerTexts.get(p);
        }
        list.add(message);
        playerTexts.put(p, list);
    }

    public static void sendTitle(Player p, String title, String subtitle, int stay, int fadeOut) {
        // Fade-in is fixed at 1 tick.
        p.sendTitle(title, subtitle, 1, stay, fadeOut);
    }

//    jeżeli w liscie bedzie 2 elementy to poleci do dwoch elementow info
//    jeżeli będzie 1 to do jednego info

    public static void tick() {
        if (playerTexts.isEmpty()) return;

        // Iterates a copy so removing players inside the loop does not throw
        // ConcurrentModificationException.
        for (Map.Entry<Player, ArrayList<String>> entry : new HashSet<>(playerTexts.entrySet())) {
            Player p = entry.getKey();
            ArrayList<String> pList = entry.getValue();

            // Offline or null players lose their queued messages.
            if (p != null && p.isOnline()) {
                // A drained list is removed on the following tick, not when it empties.
                if (pList.isEmpty()) {
                    // Jeżeli lista tekstów dla gracza jest pusta, usuń go z playerTexts
                    playerTexts.remove(p);
                } else {
                    // Tworzenie wiadomości w zależności od liczby elementów
                    StringBuilder builder = new StringBuilder();
                    // Each tick shows at most two messages, oldest first, joined by a separator.
                    if (pList.size() >= 2) {
                        // Jeśli są co najmniej dwa elementy, pokaż dwa i usuń oba z listy
                        builder.append(pList.getFirst());
                        pList.removeFirst();
                        // § starts legacy color codes, which fromLegacy turns into formatting.
                        builder.append("§5 | §7");
                        builder.append(pList.getFirst());
                        pList.removeFirst();
                    } else {
                        // Jeśli jest tylko jeden element, pokaż go i usuń z listy
                        builder.append(pList.getFirst());
                        pList.removeFirst();
                    }
                    p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacy(builder.toString()));
                    // Ograniczenie ilości przechowywanych wiadomości
                    if (pList.size() > 5) {
                        pList.removeFirst();
                    }
                }
            } else {
                // Jeśli gracz jest offline, usuń go z mapy playerTexts
                playerTexts.remove(p);
            }
        }
    }

}
