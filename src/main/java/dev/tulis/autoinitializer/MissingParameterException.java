/*
 * Unchecked exception that carries only a message, passed on to RuntimeException.
 */
package dev.tulis.autoinitializer;

public class MissingParameterException extends RuntimeException {
    public MissingParameterException(String message) {
        super(message);
    }
}
