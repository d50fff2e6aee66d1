/*
 * Holds one row of the warps table as a jOOQ updatable record with eight slots: String id, name
 * and world at indexes 0 to 2, Integer x, y and z at 3 to 5, and Double yaw and pitch at 6 and 7.
 * Each accessor uses its index directly, so the order must match the field order of Warps.WARPS.
 * Unlike the other records here, this one has a two-column key, and jOOQ tracks which slots were
 * set so that store writes only those columns.
 */
package dev.weldaria.tulisiowicereload.jooq.generated.tables.records;

import dev.weldaria.tulisiowicereload.jooq.generated.tables.Warps;

import org.jooq.Record2;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * "this-escape" is suppressed because the initialising constructor calls public setters before the
 * object is fully built.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes", "this-escape" })
public class WarpsRecord extends UpdatableRecordImpl<WarpsRecord> {

    private static final long serialVersionUID = 1L;

    /**
     * Setter for <code>warps.id</code>.
     */
    public void setId(String value) {
        set(0, value);
    }

    /**
     * Getter for <code>warps.id</code>.
     */
    public String getId() {
        return (String) get(0);
    }

    /**
     * Setter for <code>warps.name</code>.
     */
    public void setName(String value) {
        set(1, value);
    }

    /**
     * Getter for <code>warps.name</code>.
     */
    public String getName() {
        return (String) get(1);
    }

    /**
     * Setter for <code>warps.world</code>.
     */
    public void setWorld(String value) {
        set(2, value);
    }

    /**
     * Getter for <code>warps.world</code>.
     */
    public String getWorld() {
        return (String) get(2);
    }

    /**
     * Setter for <code>warps.x</code>.
     */
    public void setX(Integer value) {
        set(3, value);
    }

    /**
     * Getter for <code>warps.x</code>.
     */
    public Integer getX() {
        // x, y and z are whole numbers, while yaw and pitch at indexes 6 and 7 are Double, so a
        // caller building a warp from fractional positions must round them before calling these
        // setters.
        return (Integer) get(3);
    }

    /**
     * Setter for <code>warps.y</code>.
     */
    public void setY(Integer value) {
        set(4, value);
    }

    /**
     * Getter for <code>warps.y</code>.
     */
    public Integer getY() {
        return (Integer) get(4);
    }

    /**
     * Setter for <code>warps.z</code>.
     */
    public void setZ(Integer value) {
        set(5, value);
    }

    /**
     * Getter for <code>warps.z</code>.
     */
    public Integer getZ() {
        return (Integer) get(5);
    }

    /**
     * Setter for <code>warps.yaw</code>.
     */
    public void setYaw(Double value) {
        set(6, value);
    }

    /**
     * Getter for <code>warps.yaw</code>.
     */
    public Double getYaw() {
        return (Double) get(6);
    }

    /**
     * Setter for <code>warps.pitch</code>.
     */
    public void setPitch(Double value) {
        set(7, value);
    }

    /**
     * Getter for <code>warps.pitch</code>.
     */
    public Double getPitch() {
        return (Double) get(7);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    @Override
    public Record2<String, String> key() {
        // Record2<String, String> means the primary key has two String columns, and update, delete
        // and refresh find a row only when both values match.
        return (Record2) super.key();
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * Create a detached WarpsRecord
     */
    public WarpsRecord() {
        // Detached: without an attached Configuration this record can hold values but cannot be
        // stored or deleted.
        super(Warps.WARPS);
    }

    /**
     * Create a detached, initialised WarpsRecord
     */
    public WarpsRecord(String id, String name, String world, Integer x, Integer y, Integer z, Double yaw, Double pitch) {
        super(Warps.WARPS);

        setId(id);
        setName(name);
        setWorld(world);
        setX(x);
        setY(y);
        setZ(z);
        setYaw(yaw);
        setPitch(pitch);
        // Clears the changed flag on each slot given null; new WarpsRecord("a", "b", "w", 1, 2, 3,
        // null, null) flags slots 0 to 5, so an insert omits yaw and pitch.
        resetChangedOnNotNull();
    }
}
