// Stand-in for the Bukkit/Spigot server: advancements loaded from JSON and the players' progress in them.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import org.bukkit.NamespacedKey;
import org.bukkit.UnsafeValues;
import org.bukkit.advancement.Advancement;
import org.bukkit.advancement.AdvancementProgress;

/**
 * Keeps loaded advancements in a key-indexed map, taking criteria and plain display text from the
 * JSON; each Progress prints a toast line through its player once every criterion is awarded.
 */
public final class StandInUnsafe implements UnsafeValues {
    final Map<NamespacedKey, Adv> advancements = new ConcurrentHashMap<>();

    /** A loaded advancement. */
    public record Adv(NamespacedKey key, Set<String> criteria, String title, String description) implements Advancement {
        @Override
        public NamespacedKey getKey() {
            return key;
        }
    }

    @Override
    public Advancement loadAdvancement(NamespacedKey key, String json) {
        if (advancements.containsKey(key)) {
            throw new IllegalArgumentException("Advancement " + key + " already exists.");
        }
        JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        Set<String> criteria = new LinkedHashSet<>(root.getAsJsonObject("criteria").keySet());
        if (criteria.isEmpty()) {
            throw new IllegalArgumentException("Advancement " + key + " has no criteria");
        }
        JsonObject display = root.has("display") ? root.getAsJsonObject("display") : new JsonObject();
        Adv adv = new Adv(key, criteria, text(display.get("title")), text(display.get("description")));
        advancements.put(key, adv);
        return adv;
    }

    @Override
    public boolean removeAdvancement(NamespacedKey key) {
        return advancements.remove(key) != null;
    }

    /** Plain text of a chat component: a string, an object with "text" (and "extra"), or an array. */
    static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (e.isJsonPrimitive()) {
            return e.getAsString();
        }
        StringBuilder b = new StringBuilder();
        if (e.isJsonArray()) {
            for (JsonElement part : (JsonArray) e) {
                b.append(text(part));
            }
            return b.toString();
        }
        JsonObject o = e.getAsJsonObject();
        b.append(text(o.get("text")));
        if (o.has("extra")) {
            b.append(text(o.get("extra")));
        }
        return b.toString();
    }

    /** One player's progress in one advancement; completing it shows the toast. */
    static final class Progress implements AdvancementProgress {
        private final StandInPlayer player;
        private final Adv adv;
        private final Set<String> awarded = ConcurrentHashMap.newKeySet();

        Progress(StandInPlayer player, Adv adv) {
            this.player = player;
            this.adv = adv;
        }

        @Override
        public boolean awardCriteria(String criteria) {
            if (!adv.criteria().contains(criteria) || !awarded.add(criteria)) {
                return false;
            }
            // Completion here needs every criterion and ignores the JSON's requirements and
            // show_toast, which the real server honours.
            if (awarded.containsAll(adv.criteria())) {
                player.out("toast: " + adv.title() + " | " + adv.description());
            }
            return true;
        }
    }
}
