/*
 * Holds one row of the stats table as a jOOQ updatable record with ten slots: a String id at index
 * 0 followed by nine Double values, ending with totalplaytime at index 9. Each accessor reaches
 * its slot by that fixed index, which must match the field order of Stats.STATS. Values written
 * through the setters are flagged as changed, and jOOQ's store or update writes only flagged
 * columns, with the key from key() choosing the row.
 */
package dev.weldaria.tulisiowicereload.jooq.generated.tables.records;

import dev.weldaria.tulisiowicereload.jooq.generated.tables.Stats;

import org.jooq.Record1;
import org.jooq.impl.UpdatableRecordImpl;

/**
 * "this-escape" is suppressed because the initialising constructor calls the overridable setters
 * during construction.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes", "this-escape" })
public class StatsRecord extends UpdatableRecordImpl<StatsRecord> {

    private static final long serialVersionUID = 1L;

    /**
     * Setter for <code>stats.id</code>.
     */
    public void setId(String value) {
        set(0, value);
    }

    /**
     * Getter for <code>stats.id</code>.
     */
    public String getId() {
        // id is a String here, unlike the Integer id in the session and setting records, so
        // lookups by key must pass text.
        return (String) get(0);
    }

    /**
     * Setter for <code>stats.blocksbroken</code>.
     */
    public void setBlocksbroken(Double value) {
        set(1, value);
    }

    /**
     * Getter for <code>stats.blocksbroken</code>.
     */
    public Double getBlocksbroken() {
        // Every statistic here, counts such as blocksbroken included, is a Double; a caller doing
        // getBlocksbroken() + 1 on an unset or SQL NULL slot unboxes null and gets a
        // NullPointerException.
        return (Double) get(1);
    }

    /**
     * Setter for <code>stats.blocksplaced</code>.
     */
    public void setBlocksplaced(Double value) {
        set(2, value);
    }

    /**
     * Getter for <code>stats.blocksplaced</code>.
     */
    public Double getBlocksplaced() {
        return (Double) get(2);
    }

    /**
     * Setter for <code>stats.kills</code>.
     */
    public void setKills(Double value) {
        set(3, value);
    }

    /**
     * Getter for <code>stats.kills</code>.
     */
    public Double getKills() {
        return (Double) get(3);
    }

    /**
     * Setter for <code>stats.deaths</code>.
     */
    public void setDeaths(Double value) {
        set(4, value);
    }

    /**
     * Getter for <code>stats.deaths</code>.
     */
    public Double getDeaths() {
        return (Double) get(4);
    }

    /**
     * Setter for <code>stats.xp</code>.
     */
    public void setXp(Double value) {
        set(5, value);
    }

    /**
     * Getter for <code>stats.xp</code>.
     */
    public Double getXp() {
        return (Double) get(5);
    }

    /**
     * Setter for <code>stats.level</code>.
     */
    public void setLevel(Double value) {
        set(6, value);
    }

    /**
     * Getter for <code>stats.level</code>.
     */
    public Double getLevel() {
        return (Double) get(6);
    }

    /**
     * Setter for <code>stats.taxpaid</code>.
     */
    public void setTaxpaid(Double value) {
        set(7, value);
    }

    /**
     * Getter for <code>stats.taxpaid</code>.
     */
    public Double getTaxpaid() {
        return (Double) get(7);
    }

    /**
     * Setter for <code>stats.cash</code>.
     */
    public void setCash(Double value) {
        set(8, value);
    }

    /**
     * Getter for <code>stats.cash</code>.
     */
    public Double getCash() {
        // cash is a binary Double, so sums such as 0.1 + 0.2 give 0.30000000000000004 rather than
        // an exact decimal.
        return (Double) get(8);
    }

    /**
     * Setter for <code>stats.totalplaytime</code>.
     */
    public void setTotalplaytime(Double value) {
        set(9, value);
    }

    /**
     * Getter for <code>stats.totalplaytime</code>.
     */
    public Double getTotalplaytime() {
        return (Double) get(9);
    }

    // -------------------------------------------------------------------------
    // Primary key information
    // -------------------------------------------------------------------------

    @Override
    public Record1<String> key() {
        // Record1<String> means a one-column key, and id is the only String slot, so the key is
        // the id value.
        return (Record1) super.key();
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    /**
     * Create a detached StatsRecord
     */
    public StatsRecord() {
        // A detached record has no Configuration, so it cannot run store or delete until it is
        // attached.
        super(Stats.STATS);
    }

    /**
     * Create a detached, initialised StatsRecord
     */
    public StatsRecord(String id, Double blocksbroken, Double blocksplaced, Double kills, Double deaths, Double xp, Double level, Double taxpaid, Double cash, Double totalplaytime) {
        super(Stats.STATS);

        setId(id);
        setBlocksbroken(blocksbroken);
        setBlocksplaced(blocksplaced);
        setKills(kills);
        setDeaths(deaths);
        setXp(xp);
        setLevel(level);
        setTaxpaid(taxpaid);
        setCash(cash);
        setTotalplaytime(totalplaytime);
        // Clears the changed flag on each null argument; new StatsRecord("u", 0.0, null, null,
        // null, null, null, null, null, null) flags only id and blocksbroken, so an insert names
        // just those two columns.
        resetChangedOnNotNull();
    }
}
