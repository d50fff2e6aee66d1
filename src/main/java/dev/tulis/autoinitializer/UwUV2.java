/*
 * Init-marked with initializeWithoutParameters set to true; the no-argument and (Test, Integer)
 * constructors each print which one ran.
 */
package dev.tulis.autoinitializer;

import dev.tulis.autoinitializer.Annotations.Init;

@Init(initializeWithoutParameters = true)
public class UwUV2 {
    public UwUV2() {
        System.out.println("zainicjowano bez parametrów (to dobrze!)");
    }

    public UwUV2(Test t, Integer i) {
        System.out.println("zainicjowano z parametrem (to źle)!");
    }
}
