/*
 * withdrawMoney takes nothing from the player and only sends a chat message showing the amount;
 * calculateTax returns 0 for any amount and player.
 */
package dev.weldaria.tulisiowicereload.API;

import org.bukkit.entity.Player;

@Deprecated
public class EconomyAPI {
    public enum TaxThreshold {
        TAX_FREE, LOW_TAX
    }

    public void withdrawMoney(Player p, int amount) {
        p.sendMessage("To szablon, ekonomia jeszcze nie jest wprowadzona. Cena jest tylko poglądowa, i może się zmienić. Zapłaciłbyś: " + amount);
    }


    public static float calculateTax(float amount, Player p) {
        return 0;
    }
}
