/*
 * Kinds of PendingRequest a player can send: tpa or tpi.
 */
package dev.weldaria.tulisiowicereload.Classes;

public enum RequestType {
    tpa,
    tpi
}
