package dev.weldaria.tulisiowicereload.jooq.generated.tables;

import dev.weldaria.tulisiowicereload.jooq.generated.Keys;
import dev.weldaria.tulisiowicereload.jooq.generated.Tulisiowicereload;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.records.DirectionsRecord;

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
 * Table descriptor for WeldariaReload.Directions. Only id and name are non-null; world, x, y and z
 * may all be null, so a row can exist without any location.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class Directions extends TableImpl<DirectionsRecord> {

    private static final long serialVersionUID = 1L;

    /**
     * The reference instance of <code>WeldariaReload.Directions</code>
     */
    public static final Directions DIRECTIONS = new Directions();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<DirectionsRecord> getRecordType() {
        return DirectionsRecord.class;
    }

    /**
     * The column <code>WeldariaReload.Directions.id</code>.
     */
    public final TableField<DirectionsRecord, Integer> ID = createField(DSL.name("id"), SQLDataType.INTEGER.nullable(false), this, "");

    /**
     * The column <code>WeldariaReload.Directions.name</code>.
     */
    public final TableField<DirectionsRecord, String> NAME = createField(DSL.name("name"), SQLDataType.VARCHAR(255).nullable(false), this, "");

    /**
     * The column <code>WeldariaReload.Directions.world</code>.
     */
    public final TableField<DirectionsRecord, String> WORLD = createField(DSL.name("world"), SQLDataType.VARCHAR(255), this, "");

    /**
     * The column <code>WeldariaReload.Directions.x</code>.
     */
    public final TableField<DirectionsRecord, Integer> X = createField(DSL.name("x"), SQLDataType.INTEGER, this, "");

    /**
     * The column <code>WeldariaReload.Directions.y</code>.
     */
    public final TableField<DirectionsRecord, Integer> Y = createField(DSL.name("y"), SQLDataType.INTEGER, this, "");

    /**
     * The column <code>WeldariaReload.Directions.z</code>.
     */
    public final TableField<DirectionsRecord, Integer> Z = createField(DSL.name("z"), SQLDataType.INTEGER, this, "");

    private Directions(Name alias, Table<DirectionsRecord> aliased) {
        this(alias, aliased, (Field<?>[]) null, null);
    }

    // All other constructors end up here. Null parameters mean a plain table, not a table-valued
    // function, and a null where means no inline filter.
    private Directions(Name alias, Table<DirectionsRecord> aliased, Field<?>[] parameters, Condition where) {
        super(alias, null, aliased, parameters, DSL.comment(""), TableOptions.table(), where);
    }

    /**
     * Create an aliased <code>WeldariaReload.Directions</code> table reference
     */
    public Directions(String alias) {
        this(DSL.name(alias), DIRECTIONS);
    }

    /**
     * Create an aliased <code>WeldariaReload.Directions</code> table reference
     */
    public Directions(Name alias) {
        this(alias, DIRECTIONS);
    }

    /**
     * Create a <code>WeldariaReload.Directions</code> table reference
     */
    public Directions() {
        // This name must match the database table exactly, case included, because DSL.name renders
        // a quoted identifier by default.
        this(DSL.name("Directions"), null);
    }

    @Override
    public Schema getSchema() {
        // An aliased reference reports no schema, so it renders by its alias alone rather than as
        // a schema-qualified name.
        return aliased() ? null : Tulisiowicereload.TULISIOWICERELOAD;
    }

    @Override
    public UniqueKey<DirectionsRecord> getPrimaryKey() {
        // id is not declared as an identity and there is no getIdentity override, so callers
        // supply the key value on insert.
        return Keys.KEY_DIRECTIONS_PRIMARY;
    }

    @Override
    public Directions as(String alias) {
        return new Directions(DSL.name(alias), this);
    }

    @Override
    public Directions as(Name alias) {
        return new Directions(alias, this);
    }

    @Override
    public Directions as(Table<?> alias) {
        // Only the other table's qualified name is used. Its columns and conditions are ignored.
        return new Directions(alias.getQualifiedName(), this);
    }

    /**
     * Rename this table
     */
    @Override
    public Directions rename(String name) {
        // Passing null as the aliased table makes the result a separate table under the new name,
        // not an alias of this one.
        return new Directions(DSL.name(name), null);
    }

    /**
     * Rename this table
     */
    @Override
    public Directions rename(Name name) {
        return new Directions(name, null);
    }

    /**
     * Rename this table
     */
    @Override
    public Directions rename(Table<?> name) {
        return new Directions(name.getQualifiedName(), null);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Directions where(Condition condition) {
        // The derived table keeps this table's name. An aliased reference wraps itself so the
        // alias survives, while the base table wraps nothing.
        return new Directions(getQualifiedName(), aliased() ? this : null, null, condition);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Directions where(Collection<? extends Condition> conditions) {
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Directions where(Condition... conditions) {
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Directions where(Field<Boolean> condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Directions where(SQL condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Directions where(String condition) {
        // The text goes into the SQL exactly as written. Values belong in the binds overload, not
        // in this string.
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Directions where(String condition, Object... binds) {
        return where(DSL.condition(condition, binds));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Directions where(String condition, QueryPart... parts) {
        return where(DSL.condition(condition, parts));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Directions whereExists(Select<?> select) {
        return where(DSL.exists(select));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Directions whereNotExists(Select<?> select) {
        return where(DSL.notExists(select));
    }
}
