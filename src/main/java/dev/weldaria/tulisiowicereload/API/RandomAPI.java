package dev.weldaria.tulisiowicereload.API;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

/*
 * @description: Losowanie losowe zmiennych wartości
 */

public class RandomAPI {
    /**
     * Used by selectRandomFromMap; the static random method uses ThreadLocalRandom instead.
     */
    private final SecureRandom random = new SecureRandom();
    public static int random(int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("min musi być mniejsze lub równe max");
        }
        // nextInt excludes its upper bound, so max + 1 makes max reachable: random(35, 40) returns
        // 35 to 40.
        return ThreadLocalRandom.current().nextInt(min, max + 1);
    }

    public Object selectRandomFromMap(HashMap<Object, Integer> map, int probka) {
        // A non-positive sample falls back to 100.
        if (probka <= 0) probka = 100;
        map = new HashMap<>(map); // wagi uzupełniane są na kopii, mapa wywołującego zostaje bez zmian

        int zdefiniowanaSuma = 0;
        int ile0 = 0;

        // Policz sumę definiowanych wag i liczbę elementów z wagą <= 0
        for (Map.Entry<Object, Integer> entry : map.entrySet()) {
            int waga = entry.getValue();
            if (waga <= 0) {
                ile0++;
            } else {
                zdefiniowanaSuma += waga;
            }
        }

        int pozostało = probka - zdefiniowanaSuma;
        if (pozostało < 0) {
            throw new IllegalArgumentException("Suma wag przekracza wartość próbki.");
        }

        // Rozdziel pozostałe wartości równo między te z zerami
        if (ile0 > 0) {
            // Example: sample 100 and weights 50, 0, 0, 0 give 50 / 3 = 16 each, so the total is
            // 98.
            int autoWaga = pozostało / ile0; // zaokrąglenie w dół
            for (Map.Entry<Object, Integer> entry : map.entrySet()) {
                if (entry.getValue() <= 0) {
                    map.put(entry.getKey(), autoWaga);
                }
            }
        }

        // Przelicz całkowitą sumę wag
        int sumaWag = 0;
        for (int waga : map.values()) {
            sumaWag += waga;
        }

        // sumaWag must be positive; with an empty map, or every weight ending at 0, nextInt throws
        // IllegalArgumentException.
        int losuj = random.nextInt(sumaWag);
        int suma = 0;

        for (Map.Entry<Object, Integer> entry : map.entrySet()) {
            suma += entry.getValue();
            // Cumulative scan: weights 30 and 70 send draws 0 to 29 to the first key and 30 to 99
            // to the second.
            if (losuj < suma) {
                return entry.getKey();
            }
        }

        // Not reached while sumaWag is positive, since the last running sum equals it.
        return null;
    }

}
