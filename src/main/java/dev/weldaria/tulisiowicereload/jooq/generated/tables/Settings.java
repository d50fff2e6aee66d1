package dev.weldaria.tulisiowicereload.jooq.generated.tables;

import dev.weldaria.tulisiowicereload.jooq.generated.Keys;
import dev.weldaria.tulisiowicereload.jooq.generated.Tulisiowicereload;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.records.SettingsRecord;

import java.util.Collection;

import org.jooq.Condition;
import org.jooq.Field;
import org.jooq.ForeignKey;
import org.jooq.Identity;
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
 * "this-escape" is suppressed because each column is created with this while the constructor is
 * still running.
 */
@SuppressWarnings({"all", "unchecked", "rawtypes", "this-escape"})
public class Settings extends TableImpl<SettingsRecord> {

    private static final long serialVersionUID = 1L;

    /**
     * The reference instance of <code>Settings</code>
     */
    public static final Settings SETTINGS = new Settings();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<SettingsRecord> getRecordType() {
        return SettingsRecord.class;
    }

    /**
     * The column <code>Settings.id</code>.
     */
    public final TableField<SettingsRecord, Integer> ID = createField(DSL.name("id"), SQLDataType.INTEGER.nullable(false).identity(true), this, "");

    /**
     * The column <code>Settings.name</code>.
     */
    public final TableField<SettingsRecord, String> NAME = createField(DSL.name("name"), SQLDataType.VARCHAR(255).nullable(false), this, "");

    /**
     * The column <code>Settings.question</code>.
     */
    public final TableField<SettingsRecord, String> QUESTION = createField(DSL.name("question"), SQLDataType.CLOB.nullable(false), this, "");

    /**
     * The column <code>Settings.possibleAnswers</code>.
     */
    public final TableField<SettingsRecord, String> POSSIBLEANSWERS = createField(DSL.name("possibleAnswers"), SQLDataType.VARCHAR(255).nullable(false), this, "");

    // Caches the result of playersettings(). It is transient, so it is left out of serialization
    // and rebuilt on the next call.
    private transient Playersettings.PlayersettingsPath _playersettings;

    private Settings(Name alias, Table<SettingsRecord> aliased) {
        this(alias, aliased, (Field<?>[]) null, null);
    }

    private Settings(Name alias, Table<SettingsRecord> aliased, Field<?>[] parameters, Condition where) {
        super(alias, null, aliased, parameters, DSL.comment(""), TableOptions.table(), where);
    }

    /**
     * Create an aliased <code>Settings</code> table reference
     */
    public Settings(String alias) {
        this(DSL.name(alias), SETTINGS);
    }

    /**
     * Create an aliased <code>Settings</code> table reference
     */
    public Settings(Name alias) {
        this(alias, SETTINGS);
    }

    /**
     * Create a <code>Settings</code> table reference
     */
    public Settings() {
        this(DSL.name("Settings"), null);
    }

    // Builds a reference reached through a foreign-key path from the table path. childPath or
    // parentPath names the key, and SETTINGS is the aliased base table.
    public <O extends org.jooq.Record> Settings(Table<O> path, ForeignKey<O, SettingsRecord> childPath, InverseForeignKey<O, SettingsRecord> parentPath) {
        super(path, childPath, parentPath, SETTINGS);
    }

    /**
     * A subtype implementing {@link Path} for simplified path-based joins.
     */
    public static class SettingsPath extends Settings implements Path<SettingsRecord> {

        /**
         * A Settings reference that also implements Path, so implicit joins can follow it further.
         */
        public <O extends org.jooq.Record> SettingsPath(Table<O> path, ForeignKey<O, SettingsRecord> childPath, InverseForeignKey<O, SettingsRecord> parentPath) {
            super(path, childPath, parentPath);
        }
        private SettingsPath(Name alias, Table<SettingsRecord> aliased) {
            super(alias, aliased);
        }

        /**
         * Overridden so that aliasing keeps the SettingsPath type instead of falling back to plain
         * Settings.
         */
        @Override
        public SettingsPath as(String alias) {
            return new SettingsPath(DSL.name(alias), this);
        }

        @Override
        public SettingsPath as(Name alias) {
            return new SettingsPath(alias, this);
        }

        @Override
        public SettingsPath as(Table<?> alias) {
            return new SettingsPath(alias.getQualifiedName(), this);
        }
    }

    @Override
    public Schema getSchema() {
        // Aliased references return no schema and are named by alias only. The unaliased table is
        // schema-qualified.
        return aliased() ? null : Tulisiowicereload.TULISIOWICERELOAD;
    }

    @Override
    public Identity<SettingsRecord, Integer> getIdentity() {
        // Narrowed to Integer to match ID, which is declared identity(true).
        return (Identity<SettingsRecord, Integer>) super.getIdentity();
    }

    @Override
    public UniqueKey<SettingsRecord> getPrimaryKey() {
        return Keys.KEY_SETTINGS_PRIMARY;
    }

    /**
     * Get the implicit to-many join path to the <code>Playersettings</code>
     * table
     */
    public Playersettings.PlayersettingsPath playersettings() {
        // Built on the first call and then reused. The path runs from this reference through the
        // inverse of PLAYERSETTINGS_IBFK_1, so it reaches the Playersettings rows that refer to
        // these settings.
        if (_playersettings == null)
            _playersettings = new Playersettings.PlayersettingsPath(this, null, Keys.PLAYERSETTINGS_IBFK_1.getInverseKey());

        return _playersettings;
    }

    @Override
    public Settings as(String alias) {
        return new Settings(DSL.name(alias), this);
    }

    @Override
    public Settings as(Name alias) {
        return new Settings(alias, this);
    }

    @Override
    public Settings as(Table<?> alias) {
        return new Settings(alias.getQualifiedName(), this);
    }

    /**
     * Rename this table
     */
    @Override
    public Settings rename(String name) {
        // No aliased table is passed, so the result is a plain table under the new name, without
        // this reference's where condition or join path.
        return new Settings(DSL.name(name), null);
    }

    /**
     * Rename this table
     */
    @Override
    public Settings rename(Name name) {
        return new Settings(name, null);
    }

    /**
     * Rename this table
     */
    @Override
    public Settings rename(Table<?> name) {
        return new Settings(name.getQualifiedName(), null);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Settings where(Condition condition) {
        // An aliased reference is wrapped so its alias stays. Otherwise the result is built on the
        // base table with only the given condition.
        return new Settings(getQualifiedName(), aliased() ? this : null, null, condition);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Settings where(Collection<? extends Condition> conditions) {
        // Conditions are joined with AND, and an empty collection yields no restriction.
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Settings where(Condition... conditions) {
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Settings where(Field<Boolean> condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Settings where(SQL condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Settings where(String condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Settings where(String condition, Object... binds) {
        // Placeholders in the string are filled from binds as bind values. The rest of the string
        // is used as written.
        return where(DSL.condition(condition, binds));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Settings where(String condition, QueryPart... parts) {
        return where(DSL.condition(condition, parts));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Settings whereExists(Select<?> select) {
        return where(DSL.exists(select));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Settings whereNotExists(Select<?> select) {
        return where(DSL.notExists(select));
    }
}
