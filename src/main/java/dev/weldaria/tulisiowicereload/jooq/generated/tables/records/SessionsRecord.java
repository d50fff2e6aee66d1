/*
 * Holds one row of the sessions table as a jOOQ updatable record with nine value slots, id at
 * index 0 through jointime at index 8. Each getter and setter reaches its slot by that fixed
 * index, so the order must match the field order of Sessions.SESSIONS. jOOQ flags every slot
 * written through a setter as changed, and its store, insert and update write only the flagged
 * columns. The primary key returned by key() is what update, delete and refresh use to find the
 * row.
 */
package dev.weldaria.tulisiowicereload.jooq.generated.tables.records;

import dev.weldaria.tulisiowicereload.jooq.generated.tables.Sessions;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import org.jooq.Record1;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * "this-escape" is suppressed because the initialising constructor calls the public setters on an
 * object that is still being built.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes", "this-escape" })
public class SessionsRecord extends UpdatableRecordImpl<SessionsRecord> {

    private static final long serialVersionUID = 1L;

    /**
     * Setter for <code>sessions.id</code>.
     */
    public void setId(Integer value) {
        set(0, value);
    }

    /**
     * Getter for <code>sessions.id</code>.
     */
    public Integer getId() {
        // get(0) returns Object, and this cast relies on slot 0 of Sessions.SESSIONS holding an
        // Integer; any other type there would throw ClassCastException.
        return (Integer) get(0);
    }

    /**
     * Setter for <code>sessions.name</code>.
     */
    public void setName(String value) {
        set(1, value);
    }

    /**
     * Getter for <code>sessions.name</code>.
     */
    public String getName() {
        return (String) get(1);
    }

    /**
     * Setter for <code>sessions.kills</code>.
     */
    public void setKills(Integer value) {
        set(2, value);
    }

    /**
     * Getter for <code>sessions.kills</code>.
     */
    public Integer getKills() {
        return (Integer) get(2);
    }

    /**
     * Setter for <code>sessions.deaths</code>.
     */
    public void setDeaths(Integer value) {
        set(3, value);
    }

    /**
     * Getter for <code>sessions.deaths</code>.
     */
    public Integer getDeaths() {
        return (Integer) get(3);
    }

    /**
     * Setter for <code>sessions.blocksbroken</code>.
     */
    public void setBlocksbroken(Integer value) {
        set(4, value);
    }

    /**
     * Getter for <code>sessions.blocksbroken</code>.
     */
    public Integer getBlocksbroken() {
        return (Integer) get(4);
    }

    /**
     * Setter for <code>sessions.blocksplaced</code>.
     */
    public void setBlocksplaced(Integer value) {
        set(5, value);
    }

    /**
     * Getter for <code>sessions.blocksplaced</code>.
     */
    public Integer getBlocksplaced() {
        return (Integer) get(5);
    }

    /**
     * Setter for <code>sessions.xp</code>.
     */
    public void setXp(Integer value) {
        set(6, value);
    }

    /**
     * Getter for <code>sessions.xp</code>.
     */
    public Integer getXp() {
        return (Integer) get(6);
    }

    /**
     * Setter for <code>sessions.playtime</code>.
     */
    public void setPlaytime(BigDecimal value) {
        set(7, value);
    }

    /**
     * Getter for <code>sessions.playtime</code>.
     */
    public BigDecimal getPlaytime() {
        // playtime is a BigDecimal, so callers do arithmetic with its methods rather than
        // operators, and the result is null when the slot was never set or holds SQL NULL.
        return (BigDecimal) get(7);
    }

    /**
     * Setter for <code>sessions.jointime</code>.
     */
    public void setJointime(LocalDateTime value) {
        set(8, value);
    }

    /**
     * Getter for <code>sessions.jointime</code>.
     */
    public LocalDateTime getJointime() {
        return (LocalDateTime) get(8);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    @Override
    public Record1<Integer> key() {
        // The table's key is one Integer column, so the key record carries a single value, which
        // jOOQ puts in the WHERE clause of update, delete and refresh.
        return (Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * Create a detached SessionsRecord
     */
    public SessionsRecord() {
        // A detached record has no Configuration, so it can be filled and read but cannot run
        // store, update or delete until it is attached.
        super(Sessions.SESSIONS);
    }

    /**
     * Create a detached, initialised SessionsRecord
     */
    public SessionsRecord(Integer id, String name, Integer kills, Integer deaths, Integer blocksbroken, Integer blocksplaced, Integer xp, BigDecimal playtime, LocalDateTime jointime) {
        super(Sessions.SESSIONS);

        setId(id);
        setName(name);
        setKills(kills);
        setDeaths(deaths);
        setBlocksbroken(blocksbroken);
        setBlocksplaced(blocksplaced);
        setXp(xp);
        setPlaytime(playtime);
        setJointime(jointime);
        // Clears the changed flag on each slot given null, so only non-null arguments count as
        // set; new SessionsRecord(null, "a", 0, 0, 0, 0, 0, null, null) flags only name, kills,
        // deaths, blocksbroken, blocksplaced and xp, and an insert leaves id, playtime and
        // jointime out of its column list.
        resetChangedOnNotNull();
    }
}
