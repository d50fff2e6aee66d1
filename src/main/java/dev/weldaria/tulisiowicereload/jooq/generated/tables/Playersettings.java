/*
 * Describes the PlayerSettings table to jOOQ: four non-null columns, the primary key, one index
 * and a foreign key toward Settings. PLAYERSETTINGS is the unaliased base table. as() wraps any
 * instance as an alias, and rename() builds a new base table under another name. Every where()
 * overload funnels into where(Condition), which returns a new filtered instance and leaves the
 * receiver unchanged. settings() lazily builds and caches a join path to Settings, and
 * PlayersettingsPath keeps the path type through aliasing.
 */
package dev.weldaria.tulisiowicereload.jooq.generated.tables;

import dev.weldaria.tulisiowicereload.jooq.generated.Indexes;
import dev.weldaria.tulisiowicereload.jooq.generated.Keys;
import dev.weldaria.tulisiowicereload.jooq.generated.Tulisiowicereload;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.records.PlayersettingsRecord;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.jooq.Condition;
import org.jooq.Field;
import org.jooq.ForeignKey;
import org.jooq.Identity;
import org.jooq.Index;
import org.jooq.InverseForeignKey;
import org.jooq.Name;
import org.jooq.Path;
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
 * this-escape is suppressed because the column initializers pass this to createField while
 * construction is still running.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes", "this-escape" })
public class Playersettings extends TableImpl<PlayersettingsRecord> {

    private static final long serialVersionUID = 1L;
    // Shared base table, built with a null aliased table so aliased() is false; the alias
    // constructors use it as their target, and it exists once class initialization finishes.
    public static final Playersettings PLAYERSETTINGS = new Playersettings();

    @Override
    public Class<PlayersettingsRecord> getRecordType() {
        return PlayersettingsRecord.class;
    }

    // Columns are instance fields, so each alias owns its own copies bound to that alias; query an
    // alias through its own fields. ID is an identity, so the database assigns it on insert.
    public final TableField<PlayersettingsRecord, Integer> ID = createField(DSL.name("id"), SQLDataType.INTEGER.nullable(false).identity(true), this, "");
    public final TableField<PlayersettingsRecord, String> PLAYERID = createField(DSL.name("playerId"), SQLDataType.VARCHAR(255).nullable(false), this, "");
    public final TableField<PlayersettingsRecord, Integer> SETTINGID = createField(DSL.name("settingId"), SQLDataType.INTEGER.nullable(false), this, "");
    public final TableField<PlayersettingsRecord, String> SETTINGVALUE = createField(DSL.name("settingValue"), SQLDataType.VARCHAR(255).nullable(false), this, "");

    // Null until settings() first runs; transient, so it is null again after deserialization and
    // settings() rebuilds it.
    private transient Settings.SettingsPath _settings;

    private Playersettings(Name alias, Table<PlayersettingsRecord> aliased) {
        this(alias, aliased, null, null);
    }

    private Playersettings(Name alias, Table<PlayersettingsRecord> aliased, Field<?>[] parameters, Condition where) {
        super(alias, null, aliased, parameters, DSL.comment(""), TableOptions.table(), where);
    }

    public Playersettings(String alias) {
        this(DSL.name(alias), PLAYERSETTINGS);
    }

    public Playersettings(Name alias) {
        this(alias, PLAYERSETTINGS);
    }

    public Playersettings() {
        this(DSL.name("PlayerSettings"), null);
    }

    public <O extends org.jooq.Record> Playersettings(Table<O> path, ForeignKey<O, PlayersettingsRecord> childPath, InverseForeignKey<O, PlayersettingsRecord> parentPath) {
        super(path, childPath, parentPath, PLAYERSETTINGS);
    }

    /**
     * A subtype implementing {@link Path} for simplified path-based joins.
     */
    @SuppressWarnings({ "hiding", "this-escape" })
    public static class PlayersettingsPath extends Playersettings implements Path<PlayersettingsRecord> {

        public <O extends org.jooq.Record> PlayersettingsPath(Table<O> path, ForeignKey<O, PlayersettingsRecord> childPath, InverseForeignKey<O, PlayersettingsRecord> parentPath) {
            super(path, childPath, parentPath);
        }
        private PlayersettingsPath(Name alias, Table<PlayersettingsRecord> aliased) {
            super(alias, aliased);
        }

        @Override
        public PlayersettingsPath as(String alias) {
            return new PlayersettingsPath(DSL.name(alias), this);
        }

        @Override
        public PlayersettingsPath as(Name alias) {
            return new PlayersettingsPath(alias, this);
        }

        @Override
        public PlayersettingsPath as(Table<?> alias) {
            return new PlayersettingsPath(alias.getQualifiedName(), this);
        }
    }

    @Override
    public Schema getSchema() {
        // An alias reports no schema, so it is referenced by alias name alone; base and renamed
        // tables report the Tulisiowicereload schema.
        return aliased() ? null : Tulisiowicereload.TULISIOWICERELOAD;
    }

    @Override
    public List<Index> getIndexes() {
        return Arrays.asList(Indexes.PLAYERSETTINGS_SETTINGID);
    }

    @Override
    public Identity<PlayersettingsRecord, Integer> getIdentity() {
        // The cast to Integer holds because ID is the only column declared with identity(true).
        return (Identity<PlayersettingsRecord, Integer>) super.getIdentity();
    }

    @Override
    public UniqueKey<PlayersettingsRecord> getPrimaryKey() {
        return Keys.KEY_PLAYERSETTINGS_PRIMARY;
    }

    @Override
    public List<ForeignKey<PlayersettingsRecord, ?>> getReferences() {
        return Arrays.asList(Keys.PLAYERSETTINGS_IBFK_1);
    }

    /**
     * Get the implicit join path to the <code>Settings</code> table.
     */
    public Settings.SettingsPath settings() {
        // First call builds the path from this table along PLAYERSETTINGS_IBFK_1, the same key
        // getReferences lists; later calls return the cached object.
        if (_settings == null)
            _settings = new Settings.SettingsPath(this, Keys.PLAYERSETTINGS_IBFK_1, null);

        return _settings;
    }

    @Override
    public Playersettings as(String alias) {
        return new Playersettings(DSL.name(alias), this);
    }

    @Override
    public Playersettings as(Name alias) {
        return new Playersettings(alias, this);
    }

    @Override
    public Playersettings as(Table<?> alias) {
        return new Playersettings(alias.getQualifiedName(), this);
    }

    /**
     * Rename this table
     */
    @Override
    public Playersettings rename(String name) {
        // A null aliased table makes the result a base table rather than an alias, so
        // rename("PlayerSettings2") targets PlayerSettings2 inside the schema, not an alias of
        // PlayerSettings.
        return new Playersettings(DSL.name(name), null);
    }

    /**
     * Rename this table
     */
    @Override
    public Playersettings rename(Name name) {
        return new Playersettings(name, null);
    }

    /**
     * Rename this table
     */
    @Override
    public Playersettings rename(Table<?> name) {
        return new Playersettings(name.getQualifiedName(), null);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Playersettings where(Condition condition) {
        // Keeps this instance's qualified name; an alias passes itself so the result stays that
        // alias, while a base table passes null so the result stays a base table. No table
        // parameters apply here.
        return new Playersettings(getQualifiedName(), aliased() ? this : null, null, condition);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Playersettings where(Collection<? extends Condition> conditions) {
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Playersettings where(Condition... conditions) {
        // Varargs and collection forms join every condition with AND before delegating.
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Playersettings where(Field<Boolean> condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Playersettings where(SQL condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Playersettings where(String condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Playersettings where(String condition, Object... binds) {
        // Each ? in the text takes the next bind value in order, so values need not be
        // concatenated into the SQL string.
        return where(DSL.condition(condition, binds));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Playersettings where(String condition, QueryPart... parts) {
        // Placeholders {0}, {1} and so on in the text are replaced by the query parts at those
        // positions.
        return where(DSL.condition(condition, parts));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Playersettings whereExists(Select<?> select) {
        return where(DSL.exists(select));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Playersettings whereNotExists(Select<?> select) {
        return where(DSL.notExists(select));
    }
}
