package dev.weldaria.tulisiowicereload.jooq.generated.tables;

import dev.weldaria.tulisiowicereload.jooq.generated.Keys;
import dev.weldaria.tulisiowicereload.jooq.generated.Tulisiowicereload;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.records.PlayerachievementsRecord;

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
 * Table of achievements held by a name. id is an identity column, and the primary key is taken
 * from Keys.
 */
public class Playerachievements extends TableImpl<PlayerachievementsRecord> {

    private static final long serialVersionUID = 1L;

    /**
     * The reference instance of
     * <code>WeldariaReload.PlayerAchievements</code>
     */
    public static final Playerachievements PLAYERACHIEVEMENTS = new Playerachievements();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<PlayerachievementsRecord> getRecordType() {
        return PlayerachievementsRecord.class;
    }

    /**
     * The column <code>WeldariaReload.PlayerAchievements.id</code>.
     */
    public final TableField<PlayerachievementsRecord, Integer> ID = createField(DSL.name("id"), SQLDataType.INTEGER.nullable(false).identity(true), this, "");

    /**
     * The column <code>WeldariaReload.PlayerAchievements.name</code>.
     */
    public final TableField<PlayerachievementsRecord, String> NAME = createField(DSL.name("name"), SQLDataType.VARCHAR(255).nullable(false), this, "");

    /**
     * The column
     * <code>WeldariaReload.PlayerAchievements.achievementId</code>.
     */
    public final TableField<PlayerachievementsRecord, String> ACHIEVEMENTID = createField(DSL.name("achievementId"), SQLDataType.VARCHAR(255).nullable(false), this, "");

    private Playerachievements(Name alias, Table<PlayerachievementsRecord> aliased) {
        this(alias, aliased, null, null);
    }

    /**
     * All constructors end here. A null aliased means the plain table, and a non-null where makes
     * it an inline derived table.
     */
    private Playerachievements(Name alias, Table<PlayerachievementsRecord> aliased, Field<?>[] parameters, Condition where) {
        super(alias, null, aliased, parameters, DSL.comment(""), TableOptions.table(), where);
    }

    /**
     * Create an aliased
     * <code>WeldariaReload.PlayerAchievements</code> table reference
     */
    public Playerachievements(String alias) {
        this(DSL.name(alias), PLAYERACHIEVEMENTS);
    }

    /**
     * Create an aliased
     * <code>WeldariaReload.PlayerAchievements</code> table reference
     */
    public Playerachievements(Name alias) {
        this(alias, PLAYERACHIEVEMENTS);
    }

    /**
     * Create a <code>WeldariaReload.PlayerAchievements</code> table
     * reference
     */
    public Playerachievements() {
        // The SQL name is PlayerAchievements with a capital A, not the class name's casing. It
        // must match the database.
        this(DSL.name("PlayerAchievements"), null);
    }

    @Override
    public Schema getSchema() {
        return aliased() ? null : Tulisiowicereload.TULISIOWICERELOAD;
    }

    @Override
    public Identity<PlayerachievementsRecord, Integer> getIdentity() {
        // The base class finds the identity among the declared fields, and id is the only one
        // marked identity(true). The cast only narrows the generic types to this record and
        // Integer.
        return (Identity<PlayerachievementsRecord, Integer>) super.getIdentity();
    }

    @Override
    public UniqueKey<PlayerachievementsRecord> getPrimaryKey() {
        // The key object comes from Keys, not from the fields here. If the key columns change,
        // Keys must change with them.
        return Keys.KEY_PLAYERACHIEVEMENTS_PRIMARY;
    }

    @Override
    public Playerachievements as(String alias) {
        // The alias drops the schema in getSchema, so columns render through the alias name.
        return new Playerachievements(DSL.name(alias), this);
    }

    @Override
    public Playerachievements as(Name alias) {
        return new Playerachievements(alias, this);
    }

    @Override
    public Playerachievements as(Table<?> alias) {
        return new Playerachievements(alias.getQualifiedName(), this);
    }

    /**
     * Rename this table
     */
    @Override
    public Playerachievements rename(String name) {
        // The result is a plain table under the new name, not an alias, so it keeps the schema
        // qualifier.
        return new Playerachievements(DSL.name(name), null);
    }

    /**
     * Rename this table
     */
    @Override
    public Playerachievements rename(Name name) {
        return new Playerachievements(name, null);
    }

    /**
     * Rename this table
     */
    @Override
    public Playerachievements rename(Table<?> name) {
        return new Playerachievements(name.getQualifiedName(), null);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Playerachievements where(Condition condition) {
        // Only an aliased reference is kept as the base of the filtered table.
        return new Playerachievements(getQualifiedName(), aliased() ? this : null, null, condition);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Playerachievements where(Collection<? extends Condition> conditions) {
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Playerachievements where(Condition... conditions) {
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Playerachievements where(Field<Boolean> condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Playerachievements where(SQL condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Playerachievements where(String condition) {
        // The string goes into the SQL as written. Use the overload with binds for values.
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Playerachievements where(String condition, Object... binds) {
        return where(DSL.condition(condition, binds));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Playerachievements where(String condition, QueryPart... parts) {
        return where(DSL.condition(condition, parts));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Playerachievements whereExists(Select<?> select) {
        return where(DSL.exists(select));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Playerachievements whereNotExists(Select<?> select) {
        return where(DSL.notExists(select));
    }
}
