/*
 * Plain data holder for one purchase-offer entry: an id, a unit price, a stack size and a material
 * name set through the constructor, plus a player name and a timestamp that only change through
 * their setters.
 */
package dev.weldaria.tulisiowicereload.Skup.Classes;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;

public class SkupItem {
    double price;
    int stackSize;
    String material;
    String playerName;
    /**
     * Defaults to the moment of construction as Warsaw wall-clock time; the zone is then dropped,
     * so the stored value carries no offset.
     */
    LocalDateTime timestamp = ZonedDateTime.now(ZoneId.of("Europe/Warsaw")).toLocalDateTime();

    int id;
    public SkupItem(int id, double price, int stackSize, String material) {
        this.id = id;
        this.price = price;
        this.stackSize = stackSize;
        this.material = material;
    }

    /**
     * playerName stays null until this is called, since the constructor does not set it.
     */
    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public String getPlayerName() {return this.playerName;}

    public int getId() {
        return id;
    }

    public LocalDateTime getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(LocalDateTime timestamp) {
        this.timestamp = timestamp;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getStackSize() {
        return stackSize;
    }

    public void setStackSize(int stack) {
        this.stackSize = stack;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }
}
