package dev.tulis.autoinitializer.Annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// Jeżeli chcesz, żeby klasa została zainicjowana, po prostu oznacz ją tą adnotacją
// AutomaticInitializer to wykryje i spróbuje zainicjować.

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Init {
    /**
     * An empty array and false are the defaults; RUNTIME retention keeps these values readable
     * through reflection.
     */
    boolean initializeWithoutParameters() default false;
    Class<?>[] initializeOnlyWith() default {};
}
