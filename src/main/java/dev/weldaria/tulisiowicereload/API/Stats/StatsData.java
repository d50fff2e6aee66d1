/*
 * Names the session statistics; increments ignore playTime, which is computed at save.
 */
package dev.weldaria.tulisiowicereload.API.Stats;

public enum StatsData {
    blocksBroken, blocksPlaced, kills, deaths, xp, playTime
}
