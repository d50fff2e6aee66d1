/*
 * Init-marked class whose sole, private constructor prints its two Integer arguments.
 */
package dev.tulis.autoinitializer;

import dev.tulis.autoinitializer.Annotations.Init;

@Init
public class UwU {
    private UwU(Integer i, Integer x) {
        System.out.println("udało się zainicjować! " + i + " " + x);
    }
}
