package dev.weldaria.tulisiowicereload.jooq.generated.tables;

import dev.weldaria.tulisiowicereload.jooq.generated.Tulisiowicereload;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.records.MapsRecord;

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
 * Reference to the Maps table. It overrides neither getPrimaryKey nor getIdentity, so jOOQ sees no
 * key or generated column for it, unlike the achievement and compass tables.
 */
public class Maps extends TableImpl<MapsRecord> {

    private static final long serialVersionUID = 1L;

    /**
     * The reference instance of <code>WeldariaReload.Maps</code>
     */
    public static final Maps MAPS = new Maps();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<MapsRecord> getRecordType() {
        return MapsRecord.class;
    }

    /**
     * The column <code>WeldariaReload.Maps.mapId</code>.
     */
    public final TableField<MapsRecord, Integer> MAPID = createField(DSL.name("mapId"), SQLDataType.INTEGER.nullable(false), this, "");

    /**
     * The column <code>WeldariaReload.Maps.mapImage</code>.
     */
    public final TableField<MapsRecord, Integer> MAPIMAGE = createField(DSL.name("mapImage"), SQLDataType.INTEGER.nullable(false), this, "");

    private Maps(Name alias, Table<MapsRecord> aliased) {
        this(alias, aliased, null, null);
    }

    /**
     * Every constructor ends here. A null aliased means the plain table, a non-null one makes this
     * an alias of it, and a non-null where makes it an inline derived table filtered by that
     * condition.
     */
    private Maps(Name alias, Table<MapsRecord> aliased, Field<?>[] parameters, Condition where) {
        super(alias, null, aliased, parameters, DSL.comment(""), TableOptions.table(), where);
    }

    /**
     * Create an aliased <code>WeldariaReload.Maps</code> table reference
     */
    public Maps(String alias) {
        this(DSL.name(alias), MAPS);
    }

    /**
     * Create an aliased <code>WeldariaReload.Maps</code> table reference
     */
    public Maps(Name alias) {
        this(alias, MAPS);
    }

    /**
     * Create a <code>WeldariaReload.Maps</code> table reference
     */
    public Maps() {
        // This string is the table name written into SQL, so it must match the database name, case
        // included. Renaming the Java class does not change it.
        this(DSL.name("Maps"), null);
    }

    @Override
    public Schema getSchema() {
        // An alias has no schema, so it renders bare, as in "m"."mapId". The plain table is
        // qualified with the schema.
        return aliased() ? null : Tulisiowicereload.TULISIOWICERELOAD;
    }

    @Override
    public Maps as(String alias) {
        return new Maps(DSL.name(alias), this);
    }

    @Override
    public Maps as(Name alias) {
        return new Maps(alias, this);
    }

    @Override
    public Maps as(Table<?> alias) {
        return new Maps(alias.getQualifiedName(), this);
    }

    /**
     * Rename this table
     */
    @Override
    public Maps rename(String name) {
        // Passing null as aliased makes the result a plain table under the new name, not an alias,
        // so it is qualified with the schema again.
        return new Maps(DSL.name(name), null);
    }

    /**
     * Rename this table
     */
    @Override
    public Maps rename(Name name) {
        return new Maps(name, null);
    }

    /**
     * Rename this table
     */
    @Override
    public Maps rename(Table<?> name) {
        return new Maps(name.getQualifiedName(), null);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Maps where(Condition condition) {
        // Only an aliased reference is kept as the base. Otherwise the derived table is rebuilt
        // from the qualified name alone.
        return new Maps(getQualifiedName(), aliased() ? this : null, null, condition);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Maps where(Collection<? extends Condition> conditions) {
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Maps where(Condition... conditions) {
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Maps where(Field<Boolean> condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Maps where(SQL condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Maps where(String condition) {
        // The string is placed into the SQL as written. Use the overload with binds for values.
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Maps where(String condition, Object... binds) {
        return where(DSL.condition(condition, binds));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Maps where(String condition, QueryPart... parts) {
        return where(DSL.condition(condition, parts));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Maps whereExists(Select<?> select) {
        return where(DSL.exists(select));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Maps whereNotExists(Select<?> select) {
        return where(DSL.notExists(select));
    }
}
