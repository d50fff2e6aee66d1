// Stand-in for the Bukkit API: types of persistent data.
package org.bukkit.persistence;

import standin.StandInDataType;

public interface PersistentDataType<P, C> {
    PersistentDataType<String, String> STRING = new StandInDataType<>(String.class);
    PersistentDataType<Integer, Integer> INTEGER = new StandInDataType<>(Integer.class);
}
