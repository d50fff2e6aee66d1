package dev.weldaria.tulisiowicereload.jooq.generated.tables;

import dev.weldaria.tulisiowicereload.jooq.generated.Keys;
import dev.weldaria.tulisiowicereload.jooq.generated.Tulisiowicereload;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.records.KalendarzRecord;

import java.util.Collection;

import org.jooq.Condition;
import org.jooq.Field;
import org.jooq.JSON;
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
 * Table descriptor for WeldariaReload.Kalendarz. Both columns are non-null. player holds at most
 * 100 characters, and dni is stored as a JSON value rather than as separate columns.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class Kalendarz extends TableImpl<KalendarzRecord> {

    private static final long serialVersionUID = 1L;

    /**
     * The reference instance of <code>WeldariaReload.Kalendarz</code>
     */
    public static final Kalendarz KALENDARZ = new Kalendarz();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<KalendarzRecord> getRecordType() {
        return KalendarzRecord.class;
    }

    /**
     * The column <code>WeldariaReload.Kalendarz.player</code>.
     */
    public final TableField<KalendarzRecord, String> PLAYER = createField(DSL.name("player"), SQLDataType.VARCHAR(100).nullable(false), this, "");

    /**
     * The column <code>WeldariaReload.Kalendarz.dni</code>.
     */
    public final TableField<KalendarzRecord, JSON> DNI = createField(DSL.name("dni"), SQLDataType.JSON.nullable(false), this, "");

    private Kalendarz(Name alias, Table<KalendarzRecord> aliased) {
        this(alias, aliased, (Field<?>[]) null, null);
    }

    // Null parameters mean a plain table. A null where means no inline filter is applied.
    private Kalendarz(Name alias, Table<KalendarzRecord> aliased, Field<?>[] parameters, Condition where) {
        super(alias, null, aliased, parameters, DSL.comment(""), TableOptions.table(), where);
    }

    /**
     * Create an aliased <code>WeldariaReload.Kalendarz</code> table reference
     */
    public Kalendarz(String alias) {
        this(DSL.name(alias), KALENDARZ);
    }

    /**
     * Create an aliased <code>WeldariaReload.Kalendarz</code> table reference
     */
    public Kalendarz(Name alias) {
        this(alias, KALENDARZ);
    }

    /**
     * Create a <code>WeldariaReload.Kalendarz</code> table reference
     */
    public Kalendarz() {
        // The quoted table name must match the database exactly, case included.
        this(DSL.name("Kalendarz"), null);
    }

    @Override
    public Schema getSchema() {
        // An aliased reference returns no schema, so it renders by its alias alone.
        return aliased() ? null : Tulisiowicereload.TULISIOWICERELOAD;
    }

    @Override
    public UniqueKey<KalendarzRecord> getPrimaryKey() {
        // There is no identity override, so key values come from the caller, never from the
        // database.
        return Keys.KEY_KALENDARZ_PRIMARY;
    }

    @Override
    public Kalendarz as(String alias) {
        return new Kalendarz(DSL.name(alias), this);
    }

    @Override
    public Kalendarz as(Name alias) {
        return new Kalendarz(alias, this);
    }

    @Override
    public Kalendarz as(Table<?> alias) {
        return new Kalendarz(alias.getQualifiedName(), this);
    }

    /**
     * Rename this table
     */
    @Override
    public Kalendarz rename(String name) {
        return new Kalendarz(DSL.name(name), null);
    }

    /**
     * Rename this table
     */
    @Override
    public Kalendarz rename(Name name) {
        return new Kalendarz(name, null);
    }

    /**
     * Rename this table
     */
    @Override
    public Kalendarz rename(Table<?> name) {
        // Only the given table's qualified name is taken over. The result is not an alias of this
        // table.
        return new Kalendarz(name.getQualifiedName(), null);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Kalendarz where(Condition condition) {
        // The derived table keeps this table's name. An aliased reference wraps itself so its
        // alias is kept.
        return new Kalendarz(getQualifiedName(), aliased() ? this : null, null, condition);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Kalendarz where(Collection<? extends Condition> conditions) {
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Kalendarz where(Condition... conditions) {
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Kalendarz where(Field<Boolean> condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Kalendarz where(SQL condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Kalendarz where(String condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Kalendarz where(String condition, Object... binds) {
        // Bind values are sent separately from the condition text and are matched to its
        // placeholders in order.
        return where(DSL.condition(condition, binds));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Kalendarz where(String condition, QueryPart... parts) {
        return where(DSL.condition(condition, parts));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Kalendarz whereExists(Select<?> select) {
        return where(DSL.exists(select));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Kalendarz whereNotExists(Select<?> select) {
        return where(DSL.notExists(select));
    }
}
