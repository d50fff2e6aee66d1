// Stand-in for the Bukkit/Spigot server: a persistent data container (key -> value map).
package standin;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import org.bukkit.NamespacedKey;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

public final class StandInDataContainer implements PersistentDataContainer {
    private final Map<NamespacedKey, Object> values = new LinkedHashMap<>();

    @Override
    public boolean has(NamespacedKey key) {
        return values.containsKey(key);
    }

    @Override
    public <P, C> C get(NamespacedKey key, PersistentDataType<P, C> type) {
        Object value = values.get(Objects.requireNonNull(key, "key"));
        if (value == null) {
            return null;
        }
        @SuppressWarnings("unchecked")
        Class<C> c = (Class<C>) ((StandInDataType<?>) type).type;
        if (!c.isInstance(value)) {
            throw new IllegalArgumentException("The found tag instance (" + value.getClass().getSimpleName()
                    + ") cannot store " + c.getSimpleName());
        }
        return c.cast(value);
    }

    @Override
    public <P, C> void set(NamespacedKey key, PersistentDataType<P, C> type, C value) {
        // A null key or value throws NullPointerException here, where the server throws
        // IllegalArgumentException.
        Objects.requireNonNull(key, "key");
        Objects.requireNonNull(value, "value");
        // Only StandInDataType is accepted; other types throw ClassCastException, unlike the
        // server, which converts custom types.
        if (!((StandInDataType<?>) type).type.isInstance(value)) {
            throw new IllegalArgumentException("value is not a " + type);
        }
        values.put(key, value);
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    public StandInDataContainer copy() {
        StandInDataContainer c = new StandInDataContainer();
        c.values.putAll(values);
        return c;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StandInDataContainer c && c.values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
