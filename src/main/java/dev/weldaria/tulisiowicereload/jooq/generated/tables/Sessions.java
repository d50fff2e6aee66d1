package dev.weldaria.tulisiowicereload.jooq.generated.tables;

import dev.weldaria.tulisiowicereload.jooq.generated.Indexes;
import dev.weldaria.tulisiowicereload.jooq.generated.Keys;
import dev.weldaria.tulisiowicereload.jooq.generated.Tulisiowicereload;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.records.SessionsRecord;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.jooq.Condition;
import org.jooq.Field;
import org.jooq.Identity;
import org.jooq.Index;
import org.jooq.Name;
import org.jooq.PlainSQL;
import org.jooq.QueryPart;
import org.jooq.SQL;
import org.jooq.Schema;
import org.jooq.Select;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.TableOptions;
import org.jooq.UniqueKey;
import org.jooq.impl.DSL;
import org.jooq.impl.SQLDataType;
import org.jooq.impl.TableImpl;

/**
 * "this-escape" is suppressed because every column field is built with createField(..., this,
 * ...), which hands this table to the column while the constructor is still running.
 */
@SuppressWarnings({"all", "unchecked", "rawtypes", "this-escape"})
public class Sessions extends TableImpl<SessionsRecord> {

    private static final long serialVersionUID = 1L;

    /**
     * The reference instance of <code>Sessions</code>
     */
    public static final Sessions SESSIONS = new Sessions();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<SessionsRecord> getRecordType() {
        return SessionsRecord.class;
    }

    /**
     * The column <code>Sessions.id</code>.
     */
    public final TableField<SessionsRecord, Integer> ID = createField(DSL.name("id"), SQLDataType.INTEGER.nullable(false).identity(true), this, "");

    /**
     * The column <code>Sessions.name</code>.
     */
    public final TableField<SessionsRecord, String> NAME = createField(DSL.name("name"), SQLDataType.VARCHAR(16).nullable(false), this, "");

    /**
     * The column <code>Sessions.kills</code>.
     */
    public final TableField<SessionsRecord, Integer> KILLS = createField(DSL.name("kills"), SQLDataType.INTEGER.nullable(false).defaultValue(DSL.inline("0", SQLDataType.INTEGER)), this, "");

    /**
     * The column <code>Sessions.deaths</code>.
     */
    public final TableField<SessionsRecord, Integer> DEATHS = createField(DSL.name("deaths"), SQLDataType.INTEGER.nullable(false).defaultValue(DSL.inline("0", SQLDataType.INTEGER)), this, "");

    /**
     * The column <code>Sessions.blocksBroken</code>.
     */
    public final TableField<SessionsRecord, Integer> BLOCKSBROKEN = createField(DSL.name("blocksBroken"), SQLDataType.INTEGER.nullable(false).defaultValue(DSL.inline("0", SQLDataType.INTEGER)), this, "");

    /**
     * The column <code>Sessions.blocksPlaced</code>.
     */
    public final TableField<SessionsRecord, Integer> BLOCKSPLACED = createField(DSL.name("blocksPlaced"), SQLDataType.INTEGER.nullable(false).defaultValue(DSL.inline("0", SQLDataType.INTEGER)), this, "");

    /**
     * The column <code>Sessions.xp</code>.
     */
    public final TableField<SessionsRecord, Integer> XP = createField(DSL.name("xp"), SQLDataType.INTEGER.nullable(false).defaultValue(DSL.inline("0", SQLDataType.INTEGER)), this, "");

    /**
     * The column <code>Sessions.playTime</code>.
     */
    public final TableField<SessionsRecord, BigDecimal> PLAYTIME = createField(DSL.name("playTime"), SQLDataType.DECIMAL(12, 5).nullable(false).defaultValue(DSL.inline("0.00000", SQLDataType.DECIMAL)), this, "");

    /**
     * The column <code>Sessions.joinTime</code>.
     */
    public final TableField<SessionsRecord, LocalDateTime> JOINTIME = createField(DSL.name("joinTime"), SQLDataType.LOCALDATETIME(0).nullable(false), this, "");

    private Sessions(Name alias, Table<SessionsRecord> aliased) {
        this(alias, aliased, (Field<?>[]) null, null);
    }

    // All private paths go through here. A non-null where turns the reference into an inline
    // derived table.
    private Sessions(Name alias, Table<SessionsRecord> aliased, Field<?>[] parameters, Condition where) {
        super(alias, null, aliased, parameters, DSL.comment(""), TableOptions.table(), where);
    }

    /**
     * Create an aliased <code>Sessions</code> table reference
     */
    public Sessions(String alias) {
        this(DSL.name(alias), SESSIONS);
    }

    /**
     * Create an aliased <code>Sessions</code> table reference
     */
    public Sessions(Name alias) {
        this(alias, SESSIONS);
    }

    /**
     * Create a <code>Sessions</code> table reference
     */
    public Sessions() {
        // This is the unaliased reference, named "Sessions" with no aliased table, so getSchema
        // qualifies it with the schema. SESSIONS is built this way.
        this(DSL.name("Sessions"), null);
    }

    @Override
    public Schema getSchema() {
        // An aliased reference returns no schema, so queries name it by its alias alone. Only the
        // unaliased table is schema-qualified.
        return aliased() ? null : Tulisiowicereload.TULISIOWICERELOAD;
    }

    @Override
    public List<Index> getIndexes() {
        // Only the SESSIONS_NAME index is reported, and a new list is built on every call.
        return Arrays.asList(Indexes.SESSIONS_NAME);
    }

    @Override
    public Identity<SessionsRecord, Integer> getIdentity() {
        // Narrows the identity to Integer to match ID, the only column declared identity(true).
        return (Identity<SessionsRecord, Integer>) super.getIdentity();
    }

    @Override
    public UniqueKey<SessionsRecord> getPrimaryKey() {
        return Keys.KEY_SESSIONS_PRIMARY;
    }

    @Override
    public Sessions as(String alias) {
        // Wraps this reference, so aliasing an aliased or filtered reference nests it rather than
        // replacing its alias.
        return new Sessions(DSL.name(alias), this);
    }

    @Override
    public Sessions as(Name alias) {
        return new Sessions(alias, this);
    }

    @Override
    public Sessions as(Table<?> alias) {
        return new Sessions(alias.getQualifiedName(), this);
    }

    /**
     * Rename this table
     */
    @Override
    public Sessions rename(String name) {
        // No aliased table is passed, so the result is a plain table under the new name and
        // carries no where condition from this reference.
        return new Sessions(DSL.name(name), null);
    }

    /**
     * Rename this table
     */
    @Override
    public Sessions rename(Name name) {
        return new Sessions(name, null);
    }

    /**
     * Rename this table
     */
    @Override
    public Sessions rename(Table<?> name) {
        return new Sessions(name.getQualifiedName(), null);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Sessions where(Condition condition) {
        // Keeps this reference's name. An aliased reference is wrapped so its alias survives;
        // otherwise the result points at the base table with the given condition.
        return new Sessions(getQualifiedName(), aliased() ? this : null, null, condition);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Sessions where(Collection<? extends Condition> conditions) {
        // Conditions are joined with AND, and an empty collection adds no restriction.
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Sessions where(Condition... conditions) {
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Sessions where(Field<Boolean> condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Sessions where(SQL condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Sessions where(String condition) {
        // The string goes into the SQL as written, with no escaping.
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Sessions where(String condition, Object... binds) {
        // Each ? placeholder in the string is filled from binds as a bind value, in order.
        return where(DSL.condition(condition, binds));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Sessions where(String condition, QueryPart... parts) {
        return where(DSL.condition(condition, parts));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Sessions whereExists(Select<?> select) {
        return where(DSL.exists(select));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Sessions whereNotExists(Select<?> select) {
        return where(DSL.notExists(select));
    }
}
