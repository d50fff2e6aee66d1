package dev.weldaria.tulisiowicereload.jooq.generated.tables;

import dev.weldaria.tulisiowicereload.jooq.generated.Keys;
import dev.weldaria.tulisiowicereload.jooq.generated.Tulisiowicereload;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.records.WarpsRecord;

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
import org.jooq.UniqueKey;
import org.jooq.impl.DSL;
import org.jooq.impl.SQLDataType;
import org.jooq.impl.TableImpl;

/**
 * "this-escape" is suppressed because each column field is created with this before the
 * constructor finishes.
 */
@SuppressWarnings({"all", "unchecked", "rawtypes", "this-escape"})
public class Warps extends TableImpl<WarpsRecord> {

    private static final long serialVersionUID = 1L;

    /**
     * The reference instance of <code>Warps</code>
     */
    public static final Warps WARPS = new Warps();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<WarpsRecord> getRecordType() {
        return WarpsRecord.class;
    }

    /**
     * The column <code>Warps.id</code>.
     */
    public final TableField<WarpsRecord, String> ID = createField(DSL.name("id"), SQLDataType.VARCHAR(255).nullable(false), this, "");

    /**
     * The column <code>Warps.name</code>.
     */
    public final TableField<WarpsRecord, String> NAME = createField(DSL.name("name"), SQLDataType.VARCHAR(255).nullable(false), this, "");

    /**
     * The column <code>Warps.world</code>.
     */
    public final TableField<WarpsRecord, String> WORLD = createField(DSL.name("world"), SQLDataType.VARCHAR(255), this, "");

    /**
     * The column <code>Warps.x</code>.
     */
    public final TableField<WarpsRecord, Integer> X = createField(DSL.name("x"), SQLDataType.INTEGER, this, "");

    /**
     * The column <code>Warps.y</code>.
     */
    public final TableField<WarpsRecord, Integer> Y = createField(DSL.name("y"), SQLDataType.INTEGER, this, "");

    /**
     * The column <code>Warps.z</code>.
     */
    public final TableField<WarpsRecord, Integer> Z = createField(DSL.name("z"), SQLDataType.INTEGER, this, "");

    /**
     * The column <code>Warps.yaw</code>.
     */
    public final TableField<WarpsRecord, Double> YAW = createField(DSL.name("yaw"), SQLDataType.FLOAT, this, "");

    /**
     * The column <code>Warps.pitch</code>.
     */
    public final TableField<WarpsRecord, Double> PITCH = createField(DSL.name("pitch"), SQLDataType.FLOAT, this, "");

    private Warps(Name alias, Table<WarpsRecord> aliased) {
        this(alias, aliased, (Field<?>[]) null, null);
    }

    private Warps(Name alias, Table<WarpsRecord> aliased, Field<?>[] parameters, Condition where) {
        super(alias, null, aliased, parameters, DSL.comment(""), TableOptions.table(), where);
    }

    /**
     * Create an aliased <code>Warps</code> table reference
     */
    public Warps(String alias) {
        this(DSL.name(alias), WARPS);
    }

    /**
     * Create an aliased <code>Warps</code> table reference
     */
    public Warps(Name alias) {
        this(alias, WARPS);
    }

    /**
     * Create a <code>Warps</code> table reference
     */
    public Warps() {
        // This is the unaliased reference, named "Warps". WARPS is built this way, and the alias
        // constructors wrap it.
        this(DSL.name("Warps"), null);
    }

    @Override
    public Schema getSchema() {
        // Aliased references carry no schema and are named by alias only. The unaliased one is
        // schema-qualified.
        return aliased() ? null : Tulisiowicereload.TULISIOWICERELOAD;
    }

    // ID is a VARCHAR with no identity or default, so getIdentity is not overridden and every
    // insert must supply ID.
    @Override
    public UniqueKey<WarpsRecord> getPrimaryKey() {
        return Keys.KEY_WARPS_PRIMARY;
    }

    @Override
    public Warps as(String alias) {
        // Wraps this reference, so aliasing an aliased or filtered reference nests it.
        return new Warps(DSL.name(alias), this);
    }

    @Override
    public Warps as(Name alias) {
        return new Warps(alias, this);
    }

    @Override
    public Warps as(Table<?> alias) {
        return new Warps(alias.getQualifiedName(), this);
    }

    /**
     * Rename this table
     */
    @Override
    public Warps rename(String name) {
        // No aliased table is passed, so the renamed result is a plain table and drops any where
        // condition.
        return new Warps(DSL.name(name), null);
    }

    /**
     * Rename this table
     */
    @Override
    public Warps rename(Name name) {
        return new Warps(name, null);
    }

    /**
     * Rename this table
     */
    @Override
    public Warps rename(Table<?> name) {
        return new Warps(name.getQualifiedName(), null);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Warps where(Condition condition) {
        // Aliased references are wrapped to keep their alias. Otherwise the result is the base
        // table filtered by this condition alone.
        return new Warps(getQualifiedName(), aliased() ? this : null, null, condition);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Warps where(Collection<? extends Condition> conditions) {
        // Conditions are joined with AND, and an empty collection adds no restriction.
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Warps where(Condition... conditions) {
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Warps where(Field<Boolean> condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Warps where(SQL condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Warps where(String condition) {
        // The string is placed into the SQL as written.
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Warps where(String condition, Object... binds) {
        return where(DSL.condition(condition, binds));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Warps where(String condition, QueryPart... parts) {
        return where(DSL.condition(condition, parts));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Warps whereExists(Select<?> select) {
        // Keeps rows only when the subquery returns at least one row.
        return where(DSL.exists(select));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Warps whereNotExists(Select<?> select) {
        // Keeps rows only when the subquery returns no rows.
        return where(DSL.notExists(select));
    }
}
