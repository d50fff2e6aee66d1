// Stand-in for the Bukkit/Spigot server: item meta (one class for plain, damageable, map, compass and potion meta).
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import org.bukkit.Location;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemRarity;
import org.bukkit.inventory.meta.CompassMeta;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.MapMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.map.MapView;
import org.bukkit.potion.PotionType;

public final class StandInMeta implements Damageable, MapMeta, CompassMeta, PotionMeta {
    public static final StandInMeta EMPTY = new StandInMeta();

    private String displayName;
    private List<String> lore;
    private Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
    private int damage;
    private Location lodestone;
    private MapView mapView;
    private PotionType potionType;
    private ItemRarity rarity;
    private Boolean glint;
    private StandInDataContainer data = new StandInDataContainer();

    @Override
    public String getDisplayName() {
        return displayName == null ? "" : displayName;
    }

    public boolean hasName() {
        return displayName != null;
    }

    @Override
    public void setDisplayName(String name) {
        this.displayName = name;
    }

    @Override
    public List<String> getLore() {
        return lore == null ? null : new ArrayList<>(lore);
    }

    @Override
    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<>(lore);
    }

    /**
     * The level is stored even when ignoreLevelRestriction is false and it lies outside the
     * enchantment's range. Bukkit then stores nothing and returns false.
     */
    @Override
    public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
        Integer old = enchants.put(ench, level);
        return old == null || old != level;
    }

    @Override
    public StandInDataContainer getPersistentDataContainer() {
        return data;
    }

    @Override
    public void setEnchantmentGlintOverride(Boolean override) {
        this.glint = override;
    }

    @Override
    public void setRarity(ItemRarity rarity) {
        this.rarity = rarity;
    }

    @Override
    public int getDamage() {
        return damage;
    }

    @Override
    public void setDamage(int damage) {
        this.damage = damage;
    }

    @Override
    public void setMapView(MapView map) {
        this.mapView = map;
    }

    @Override
    public MapView getMapView() {
        return mapView;
    }

    @Override
    public void setLodestone(Location lodestone) {
        this.lodestone = lodestone == null ? null : lodestone.clone();
    }

    @Override
    public void setBasePotionType(PotionType type) {
        this.potionType = type;
    }

    public boolean isEmpty() {
        return displayName == null && lore == null && enchants.isEmpty() && damage == 0 && lodestone == null
                && mapView == null && potionType == null && rarity == null && glint == null && data.isEmpty();
    }

    public StandInMeta copy() {
        StandInMeta m = new StandInMeta();
        m.displayName = displayName;
        m.lore = lore == null ? null : new ArrayList<>(lore);
        m.enchants = new LinkedHashMap<>(enchants);
        m.damage = damage;
        m.lodestone = lodestone == null ? null : lodestone.clone();
        m.mapView = mapView;
        m.potionType = potionType;
        m.rarity = rarity;
        m.glint = glint;
        m.data = data.copy();
        return m;
    }

    private List<Object> parts() {
        return java.util.Arrays.asList(displayName, lore, enchants, damage, lodestone, mapView, potionType, rarity, glint, data);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StandInMeta m && m.parts().equals(parts());
    }

    @Override
    public int hashCode() {
        return Objects.hash(parts().toArray());
    }

    @Override
    public String toString() {
        return "meta{name=" + displayName + ", lore=" + lore + ", enchants=" + enchants + ", damage=" + damage
                + ", data=" + data + "}";
    }
}
