/*
 * Builds an AutomaticInitializer for the package dev.tulis.autoinitializer with two Integer
 * values, 2 then 1, and runs it; main only constructs Test, so the constructor does all of this.
 */
package dev.tulis.autoinitializer;

public class Test {
    public String name = "TestUWU";
    public Test() throws NoSuchMethodException, IllegalAccessException, RuntimeException {
        AutomaticInitializer.Builder initializer = new AutomaticInitializer.Builder()
                .setPackageName("dev.tulis.autoinitializer")
                .addInitVariable(Integer.class, 2)
                .addInitVariable(Integer.class, 1);

        initializer.run();
    }
    public static void main(String[] args) throws NoSuchMethodException, IllegalAccessException, RuntimeException {
        new Test();
    }
}
