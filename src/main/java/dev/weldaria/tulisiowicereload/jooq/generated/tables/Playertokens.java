/*
 * Describes the PlayerTokens table to jOOQ: an identity id plus player name, token, login
 * timestamp and validity flag, all non-null, with a primary key but no indexes or foreign keys
 * declared here. PLAYERTOKENS is the base instance that aliases point back to; as(), rename() and
 * the where() family each return a new instance and never change the one they are called on.
 */
package dev.weldaria.tulisiowicereload.jooq.generated.tables;

import dev.weldaria.tulisiowicereload.jooq.generated.Keys;
import dev.weldaria.tulisiowicereload.jooq.generated.Tulisiowicereload;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.records.PlayertokensRecord;

import java.time.LocalDateTime;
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

@SuppressWarnings({ "all", "unchecked", "rawtypes", "this-escape" })
public class Playertokens extends TableImpl<PlayertokensRecord> {

    private static final long serialVersionUID = 1L;
    // Unaliased singleton; new Playertokens("t") creates an alias of it, and the column fields of
    // that alias must be used in queries against it.
    public static final Playertokens PLAYERTOKENS = new Playertokens();

    @Override
    public Class<PlayertokensRecord> getRecordType() {
        return PlayertokensRecord.class;
    }

    // Marked identity(true), which getIdentity exposes, so the database generates the value on
    // insert.
    public final TableField<PlayertokensRecord, Integer> ID = createField(DSL.name("id"), SQLDataType.INTEGER.nullable(false).identity(true), this, "");
    public final TableField<PlayertokensRecord, String> PLAYERNAME = createField(DSL.name("playerName"), SQLDataType.VARCHAR(255).nullable(false), this, "");
    public final TableField<PlayertokensRecord, String> TOKEN = createField(DSL.name("token"), SQLDataType.VARCHAR(255).nullable(false), this, "");
    // Precision 0 keeps whole seconds only, and the declared default is the database's
    // CURRENT_TIMESTAMP, so the login time is stamped by the server when an insert omits it.
    public final TableField<PlayertokensRecord, LocalDateTime> LOGINDATE = createField(DSL.name("loginDate"), SQLDataType.LOCALDATETIME(0).nullable(false).defaultValue(DSL.field(DSL.raw("CURRENT_TIMESTAMP"), SQLDataType.LOCALDATETIME)), this, "");
    // Non-null boolean with no declared default, so each insert must set it.
    public final TableField<PlayertokensRecord, Boolean> VALID = createField(DSL.name("valid"), SQLDataType.BOOLEAN.nullable(false), this, "");

    private Playertokens(Name alias, Table<PlayertokensRecord> aliased) {
        this(alias, aliased, null, null);
    }

    private Playertokens(Name alias, Table<PlayertokensRecord> aliased, Field<?>[] parameters, Condition where) {
        // Shared by every constructor: a null aliased table marks a base table, a non-null one an
        // alias, and where holds the optional derived-table filter; the schema argument is null
        // because getSchema supplies it.
        super(alias, null, aliased, parameters, DSL.comment(""), TableOptions.table(), where);
    }

    public Playertokens(String alias) {
        this(DSL.name(alias), PLAYERTOKENS);
    }

    public Playertokens(Name alias) {
        this(alias, PLAYERTOKENS);
    }

    public Playertokens() {
        this(DSL.name("PlayerTokens"), null);
    }

    @Override
    public Schema getSchema() {
        // Aliases return null here so they are not schema-qualified.
        return aliased() ? null : Tulisiowicereload.TULISIOWICERELOAD;
    }

    @Override
    public Identity<PlayertokensRecord, Integer> getIdentity() {
        return (Identity<PlayertokensRecord, Integer>) super.getIdentity();
    }

    @Override
    public UniqueKey<PlayertokensRecord> getPrimaryKey() {
        return Keys.KEY_PLAYERTOKENS_PRIMARY;
    }

    @Override
    public Playertokens as(String alias) {
        return new Playertokens(DSL.name(alias), this);
    }

    @Override
    public Playertokens as(Name alias) {
        return new Playertokens(alias, this);
    }

    @Override
    public Playertokens as(Table<?> alias) {
        return new Playertokens(alias.getQualifiedName(), this);
    }

    /**
     * Rename this table
     */
    @Override
    public Playertokens rename(String name) {
        return new Playertokens(DSL.name(name), null);
    }

    /**
     * Rename this table
     */
    @Override
    public Playertokens rename(Name name) {
        return new Playertokens(name, null);
    }

    /**
     * Rename this table
     */
    @Override
    public Playertokens rename(Table<?> name) {
        // Uses the given table's qualified name as a brand-new base table name, not as an alias.
        return new Playertokens(name.getQualifiedName(), null);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Playertokens where(Condition condition) {
        // Example: PLAYERTOKENS.where(PLAYERTOKENS.VALID.isTrue()) yields a base table named
        // PlayerTokens that carries the filter; on an alias the alias itself is kept as the
        // aliased target.
        return new Playertokens(getQualifiedName(), aliased() ? this : null, null, condition);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Playertokens where(Collection<? extends Condition> conditions) {
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Playertokens where(Condition... conditions) {
        // Multiple conditions are combined with AND into a single condition first.
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Playertokens where(Field<Boolean> condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Playertokens where(SQL condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Playertokens where(String condition) {
        // Text is inserted into the SQL as written, with no bind values.
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Playertokens where(String condition, Object... binds) {
        return where(DSL.condition(condition, binds));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Playertokens where(String condition, QueryPart... parts) {
        return where(DSL.condition(condition, parts));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Playertokens whereExists(Select<?> select) {
        // Rows are kept only when the given select returns at least one row.
        return where(DSL.exists(select));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Playertokens whereNotExists(Select<?> select) {
        // Rows are kept only when the given select returns no rows.
        return where(DSL.notExists(select));
    }
}
