package dev.weldaria.tulisiowicereload.jooq.generated.tables;

import dev.weldaria.tulisiowicereload.jooq.generated.Tulisiowicereload;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.records.PlayerStatsRecord;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collection;

import org.jooq.Condition;
import org.jooq.Field;
import org.jooq.Name;
import org.jooq.PlainSQL;
import org.jooq.QueryPart;
import org.jooq.SQL;
import org.jooq.Schema;
import org.jooq.Select;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.TableOptions;
import org.jooq.impl.DSL;
import org.jooq.impl.SQLDataType;
import org.jooq.impl.TableImpl;

/**
 * Maps the player_stats view, one row per name, each value summed over that name's Sessions rows.
 * No primary key or identity is declared.
 */
public class PlayerStats extends TableImpl<PlayerStatsRecord> {

    private static final long serialVersionUID = 1L;

    /**
     * The reference instance of <code>WeldariaReload.player_stats</code>
     */
    public static final PlayerStats PLAYER_STATS = new PlayerStats();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<PlayerStatsRecord> getRecordType() {
        return PlayerStatsRecord.class;
    }

    /**
     * The column <code>WeldariaReload.player_stats.name</code>.
     */
    public final TableField<PlayerStatsRecord, String> NAME = createField(DSL.name("name"), SQLDataType.VARCHAR(16).nullable(false), this, "");

    /**
     * The column <code>WeldariaReload.player_stats.kills</code>.
     */
    public final TableField<PlayerStatsRecord, BigInteger> KILLS = createField(DSL.name("kills"), SQLDataType.DECIMAL_INTEGER(32), this, "");

    /**
     * The column <code>WeldariaReload.player_stats.deaths</code>.
     */
    public final TableField<PlayerStatsRecord, BigInteger> DEATHS = createField(DSL.name("deaths"), SQLDataType.DECIMAL_INTEGER(32), this, "");

    /**
     * The column <code>WeldariaReload.player_stats.blocksbroken</code>.
     */
    public final TableField<PlayerStatsRecord, BigInteger> BLOCKSBROKEN = createField(DSL.name("blocksbroken"), SQLDataType.DECIMAL_INTEGER(32), this, "");

    /**
     * The column <code>WeldariaReload.player_stats.blocksplaced</code>.
     */
    public final TableField<PlayerStatsRecord, BigInteger> BLOCKSPLACED = createField(DSL.name("blocksplaced"), SQLDataType.DECIMAL_INTEGER(32), this, "");

    /**
     * The column <code>WeldariaReload.player_stats.xp</code>.
     */
    public final TableField<PlayerStatsRecord, BigInteger> XP = createField(DSL.name("xp"), SQLDataType.DECIMAL_INTEGER(32), this, "");

    /**
     * The column <code>WeldariaReload.player_stats.playtime</code>.
     */
    public final TableField<PlayerStatsRecord, BigDecimal> PLAYTIME = createField(DSL.name("playtime"), SQLDataType.DECIMAL(34, 5), this, "");

    /**
     * Only name is declared non-null. The summed columns stay nullable, because SUM returns NULL
     * when every value in a group is NULL.
     */
    private PlayerStats(Name alias, Table<PlayerStatsRecord> aliased) {
        this(alias, aliased, null, null);
    }

    private PlayerStats(Name alias, Table<PlayerStatsRecord> aliased, Field<?>[] parameters, Condition where) {
        // The view text is kept as the table's options. Its aliases lowercase blocksBroken,
        // blocksPlaced and playTime, so the fields use blocksbroken, blocksplaced and playtime.
        // The integer sums come back as DECIMAL and so map to BigInteger. Example: sessions with 3
        // and 5 kills under one name give kills 8. playtime keeps five decimal places, so 1.5 and
        // 2.25 give 3.75000.
        super(alias, null, aliased, parameters, DSL.comment("VIEW"), TableOptions.view("create view `player_stats` as select `WeldariaReload`.`Sessions`.`name` AS `name`,sum(`WeldariaReload`.`Sessions`.`kills`) AS `kills`,sum(`WeldariaReload`.`Sessions`.`deaths`) AS `deaths`,sum(`WeldariaReload`.`Sessions`.`blocksBroken`) AS `blocksbroken`,sum(`WeldariaReload`.`Sessions`.`blocksPlaced`) AS `blocksplaced`,sum(`WeldariaReload`.`Sessions`.`xp`) AS `xp`,sum(`WeldariaReload`.`Sessions`.`playTime`) AS `playtime` from `WeldariaReload`.`Sessions` group by `WeldariaReload`.`Sessions`.`name`"), where);
    }

    /**
     * Create an aliased <code>WeldariaReload.player_stats</code> table
     * reference
     */
    public PlayerStats(String alias) {
        this(DSL.name(alias), PLAYER_STATS);
    }

    /**
     * Create an aliased <code>WeldariaReload.player_stats</code> table
     * reference
     */
    public PlayerStats(Name alias) {
        this(alias, PLAYER_STATS);
    }

    /**
     * Create a <code>WeldariaReload.player_stats</code> table reference
     */
    public PlayerStats() {
        // Unlike the other tables this name is lowercase with an underscore, and it must match the
        // view as written.
        this(DSL.name("player_stats"), null);
    }

    @Override
    public Schema getSchema() {
        // An alias has no schema, so it renders unqualified. The plain view is qualified with the
        // schema.
        return aliased() ? null : Tulisiowicereload.TULISIOWICERELOAD;
    }

    @Override
    public PlayerStats as(String alias) {
        return new PlayerStats(DSL.name(alias), this);
    }

    @Override
    public PlayerStats as(Name alias) {
        return new PlayerStats(alias, this);
    }

    @Override
    public PlayerStats as(Table<?> alias) {
        return new PlayerStats(alias.getQualifiedName(), this);
    }

    /**
     * Rename this table
     */
    @Override
    public PlayerStats rename(String name) {
        return new PlayerStats(DSL.name(name), null);
    }

    /**
     * Rename this table
     */
    @Override
    public PlayerStats rename(Name name) {
        return new PlayerStats(name, null);
    }

    /**
     * Rename this table
     */
    @Override
    public PlayerStats rename(Table<?> name) {
        return new PlayerStats(name.getQualifiedName(), null);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public PlayerStats where(Condition condition) {
        // The filter applies to the grouped view rows, that is to the totals per name, not to
        // single sessions.
        return new PlayerStats(getQualifiedName(), aliased() ? this : null, null, condition);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public PlayerStats where(Collection<? extends Condition> conditions) {
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public PlayerStats where(Condition... conditions) {
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public PlayerStats where(Field<Boolean> condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public PlayerStats where(SQL condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public PlayerStats where(String condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public PlayerStats where(String condition, Object... binds) {
        // The binds fill the placeholders in the string in order, which keeps values out of the
        // SQL text.
        return where(DSL.condition(condition, binds));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public PlayerStats where(String condition, QueryPart... parts) {
        return where(DSL.condition(condition, parts));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public PlayerStats whereExists(Select<?> select) {
        return where(DSL.exists(select));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public PlayerStats whereNotExists(Select<?> select) {
        return where(DSL.notExists(select));
    }
}
