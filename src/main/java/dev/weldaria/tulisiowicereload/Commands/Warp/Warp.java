/*
 * Plain holder for a named point: world, coordinates, and yaw and pitch facing angles.
 */
package dev.weldaria.tulisiowicereload.Commands.Warp;

public class Warp {
    String id;
    String name;
    String world;
    int x;
    int y;
    int z;
    float yaw;
    float pitch;

}
