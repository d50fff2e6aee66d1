// Stand-in for the Bukkit/Spigot server: a persistent data type (the Java class of its values).
package standin;

import org.bukkit.persistence.PersistentDataType;

public final class StandInDataType<T> implements PersistentDataType<T, T> {
    final Class<T> type;

    public StandInDataType(Class<T> type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type.getSimpleName();
    }
}
