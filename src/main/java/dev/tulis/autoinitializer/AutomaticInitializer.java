/*
 * Creates one instance of every @Init-annotated class found in a package, filling constructor
 * arguments from values registered on a Builder. run scans the package and hands each class to
 * initialize. initialize chooses a constructor according to the annotation and asks fill for its
 * arguments. fill uses the registered values in the order they were added, uses each at most once
 * per call, and records in the shared missingType field the first parameter type it cannot supply.
 * The created objects are not kept, so any lasting effect must come from the constructors
 * themselves.
 */
package dev.tulis.autoinitializer;

import dev.tulis.autoinitializer.Annotations.Init;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ScanResult;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AutomaticInitializer {

    public static class Builder {
        private String packageName;
        /**
         * A list of pairs rather than a map, so several values may share one type.
         */
        private final List<Map.Entry<Class<?>, Object>> variables = new ArrayList<>();
        /**
         * Written only by a failing fill call and read straight after by initialize to build its
         * error message.
         */
        private Class<?> missingType;

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        // Zmienne tego samego typu są przekazywane w kolejności dodania
        public Builder addInitVariable(Class<?> type, Object value) {
            variables.add(Map.entry(type, value));
            return this;
        }

        /**
         * Classes are created one after another. An exception from any of them stops the loop, so
         * later classes are never created, and the try block closes the scan result either way.
         */
        public void run() throws NoSuchMethodException, IllegalAccessException {
            try (ScanResult scan = new ClassGraph()
                    .enableAnnotationInfo()
                    .overrideClassLoaders(AutomaticInitializer.class.getClassLoader())
                    .acceptPackages(packageName)
                    .scan()) {
                for (Class<?> type : scan.getClassesWithAnnotation(Init.class).loadClasses()) {
                    initialize(type);
                }
            }
        }

        private void initialize(Class<?> type) throws NoSuchMethodException, IllegalAccessException {
            Init init = type.getAnnotation(Init.class);
            Constructor<?> constructor;
            Object[] arguments;
            // There are three modes: the no-argument constructor, the constructor with exactly the
            // listed types (NoSuchMethodException if there is none), or the first declared
            // constructor that fill can satisfy. The declared array has no guaranteed order, so
            // when several constructors fit, which one is picked is not fixed. A no-argument
            // constructor always fits, because fill returns an empty array for it.
            if (init.initializeWithoutParameters()) {
                constructor = type.getDeclaredConstructor();
                arguments = new Object[0];
            } else if (init.initializeOnlyWith().length > 0) {
                constructor = type.getDeclaredConstructor(init.initializeOnlyWith());
                arguments = fill(constructor);
            } else {
                constructor = null;
                arguments = null;
                for (Constructor<?> candidate : type.getDeclaredConstructors()) {
                    arguments = fill(candidate);
                    if (arguments != null) {
                        constructor = candidate;
                        break;
                    }
                }
            }
            // In search mode, missingType names the type missing from the last candidate tried.
            if (arguments == null) {
                throw new MissingParameterException("Nie można zainicjować klasy " + type.getName() + ", brakuje zmiennej typu " + missingType.getName());
            }
            // Lets non-public constructors be called too.
            constructor.setAccessible(true);
            try {
                constructor.newInstance(arguments);
            } catch (InstantiationException | InvocationTargetException e) {
                // An exception thrown by the constructor itself is unwrapped from
                // InvocationTargetException before it is rethrown unchecked.
                throw new RuntimeException(e instanceof InvocationTargetException ? e.getCause() : e);
            }
        }

        // Zwraca argumenty dla konstruktora albo null, jeśli któregoś brakuje
        private Object[] fill(Constructor<?> constructor) {
            // Each call takes a fresh copy, so a value consumed by one parameter cannot fill
            // another, and a rejected candidate does not use up values for the next one.
            List<Map.Entry<Class<?>, Object>> left = new ArrayList<>(variables);
            Class<?>[] parameters = constructor.getParameterTypes();
            Object[] arguments = new Object[parameters.length];
            for (int i = 0; i < parameters.length; i++) {
                Map.Entry<Class<?>, Object> found = null;
                for (Map.Entry<Class<?>, Object> variable : left) {
                    // Types must be exactly equal. With only (Integer, 1) registered, a parameter
                    // declared as int, Number or Object finds nothing. With (Integer, 1) then
                    // (Integer, 2), a constructor (Integer a, Integer b) gets a = 1 and b = 2.
                    if (variable.getKey().equals(parameters[i])) {
                        found = variable;
                        break;
                    }
                }
                if (found == null) {
                    missingType = parameters[i];
                    return null;
                }
                left.remove(found);
                arguments[i] = found.getValue();
            }
            return arguments;
        }
    }
}
