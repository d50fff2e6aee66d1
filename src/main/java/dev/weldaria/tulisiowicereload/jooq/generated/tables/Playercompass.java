package dev.weldaria.tulisiowicereload.jooq.generated.tables;

import dev.weldaria.tulisiowicereload.jooq.generated.Keys;
import dev.weldaria.tulisiowicereload.jooq.generated.Tulisiowicereload;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.records.PlayercompassRecord;

import java.util.Collection;

import org.jooq.Condition;
import org.jooq.Field;
import org.jooq.Identity;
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
 * Table of compass entries. compassId is generated by the database, and playerId is a non-null
 * VARCHAR(255).
 */
public class Playercompass extends TableImpl<PlayercompassRecord> {

    private static final long serialVersionUID = 1L;

    /**
     * The reference instance of <code>WeldariaReload.PlayerCompass</code>
     */
    public static final Playercompass PLAYERCOMPASS = new Playercompass();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<PlayercompassRecord> getRecordType() {
        return PlayercompassRecord.class;
    }

    /**
     * The column <code>WeldariaReload.PlayerCompass.compassId</code>.
     */
    public final TableField<PlayercompassRecord, Integer> COMPASSID = createField(DSL.name("compassId"), SQLDataType.INTEGER.nullable(false).identity(true), this, "");

    /**
     * The column <code>WeldariaReload.PlayerCompass.playerId</code>.
     */
    public final TableField<PlayercompassRecord, String> PLAYERID = createField(DSL.name("playerId"), SQLDataType.VARCHAR(255).nullable(false), this, "");

    private Playercompass(Name alias, Table<PlayercompassRecord> aliased) {
        this(alias, aliased, null, null);
    }

    /**
     * All constructors end here. A null aliased means the plain table, and a non-null where makes
     * it a filtered derived table.
     */
    private Playercompass(Name alias, Table<PlayercompassRecord> aliased, Field<?>[] parameters, Condition where) {
        super(alias, null, aliased, parameters, DSL.comment(""), TableOptions.table(), where);
    }

    /**
     * Create an aliased <code>WeldariaReload.PlayerCompass</code> table
     * reference
     */
    public Playercompass(String alias) {
        this(DSL.name(alias), PLAYERCOMPASS);
    }

    /**
     * Create an aliased <code>WeldariaReload.PlayerCompass</code> table
     * reference
     */
    public Playercompass(Name alias) {
        this(alias, PLAYERCOMPASS);
    }

    /**
     * Create a <code>WeldariaReload.PlayerCompass</code> table reference
     */
    public Playercompass() {
        // The SQL name is PlayerCompass with a capital C, and it must match the database table as
        // written.
        this(DSL.name("PlayerCompass"), null);
    }

    @Override
    public Schema getSchema() {
        return aliased() ? null : Tulisiowicereload.TULISIOWICERELOAD;
    }

    @Override
    public Identity<PlayercompassRecord, Integer> getIdentity() {
        // id lookup: compassId is the only field marked identity(true), so the base class returns
        // it. The cast only narrows the generic types.
        return (Identity<PlayercompassRecord, Integer>) super.getIdentity();
    }

    @Override
    public UniqueKey<PlayercompassRecord> getPrimaryKey() {
        // The primary key is defined in Keys. Changing the key columns means changing Keys too.
        return Keys.KEY_PLAYERCOMPASS_PRIMARY;
    }

    @Override
    public Playercompass as(String alias) {
        // An alias reports no schema, so its columns render through the alias name alone.
        return new Playercompass(DSL.name(alias), this);
    }

    @Override
    public Playercompass as(Name alias) {
        return new Playercompass(alias, this);
    }

    @Override
    public Playercompass as(Table<?> alias) {
        return new Playercompass(alias.getQualifiedName(), this);
    }

    /**
     * Rename this table
     */
    @Override
    public Playercompass rename(String name) {
        // Passing null as aliased gives a plain table under the new name, qualified with the
        // schema again.
        return new Playercompass(DSL.name(name), null);
    }

    /**
     * Rename this table
     */
    @Override
    public Playercompass rename(Name name) {
        return new Playercompass(name, null);
    }

    /**
     * Rename this table
     */
    @Override
    public Playercompass rename(Table<?> name) {
        return new Playercompass(name.getQualifiedName(), null);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Playercompass where(Condition condition) {
        // Only an aliased reference is kept as the base. Otherwise the filter is built on the
        // qualified name.
        return new Playercompass(getQualifiedName(), aliased() ? this : null, null, condition);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Playercompass where(Collection<? extends Condition> conditions) {
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Playercompass where(Condition... conditions) {
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Playercompass where(Field<Boolean> condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Playercompass where(SQL condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Playercompass where(String condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Playercompass where(String condition, Object... binds) {
        // The binds fill the placeholders in the string in order.
        return where(DSL.condition(condition, binds));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Playercompass where(String condition, QueryPart... parts) {
        return where(DSL.condition(condition, parts));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Playercompass whereExists(Select<?> select) {
        return where(DSL.exists(select));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Playercompass whereNotExists(Select<?> select) {
        return where(DSL.notExists(select));
    }
}
