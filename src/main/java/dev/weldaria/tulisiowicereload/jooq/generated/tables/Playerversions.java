/*
 * Describes the PlayerVersions table to jOOQ: a string id and an integer versionId, both non-null,
 * with a primary key and one index but no identity column. PLAYERVERSIONS is the base table that
 * alias constructors point to, and the as(), rename() and where() methods build new instances from
 * it rather than altering it.
 */
package dev.weldaria.tulisiowicereload.jooq.generated.tables;

import dev.weldaria.tulisiowicereload.jooq.generated.Indexes;
import dev.weldaria.tulisiowicereload.jooq.generated.Keys;
import dev.weldaria.tulisiowicereload.jooq.generated.Tulisiowicereload;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.records.PlayerversionsRecord;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.jooq.Condition;
import org.jooq.Field;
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

@SuppressWarnings({ "all", "unchecked", "rawtypes", "this-escape" })
public class Playerversions extends TableImpl<PlayerversionsRecord> {

    private static final long serialVersionUID = 1L;
    // Base instance; public alias constructors reference it as the aliased target.
    public static final Playerversions PLAYERVERSIONS = new Playerversions();

    @Override
    public Class<PlayerversionsRecord> getRecordType() {
        return PlayerversionsRecord.class;
    }

    // The key column is a VARCHAR(255) with no identity, so the caller must supply id on every
    // insert, and getIdentity is not overridden.
    public final TableField<PlayerversionsRecord, String> ID = createField(DSL.name("id"), SQLDataType.VARCHAR(255).nullable(false), this, "");
    public final TableField<PlayerversionsRecord, Integer> VERSIONID = createField(DSL.name("versionId"), SQLDataType.INTEGER.nullable(false), this, "");

    private Playerversions(Name alias, Table<PlayerversionsRecord> aliased) {
        this(alias, aliased, null, null);
    }

    private Playerversions(Name alias, Table<PlayerversionsRecord> aliased, Field<?>[] parameters, Condition where) {
        // Central constructor every other one reaches; aliased decides alias versus base table and
        // where carries any derived-table filter.
        super(alias, null, aliased, parameters, DSL.comment(""), TableOptions.table(), where);
    }

    public Playerversions(String alias) {
        this(DSL.name(alias), PLAYERVERSIONS);
    }

    public Playerversions(Name alias) {
        this(alias, PLAYERVERSIONS);
    }

    public Playerversions() {
        this(DSL.name("PlayerVersions"), null);
    }

    @Override
    public Schema getSchema() {
        return aliased() ? null : Tulisiowicereload.TULISIOWICERELOAD;
    }

    @Override
    public List<Index> getIndexes() {
        // Reports the single index constant from Indexes for this table.
        return Arrays.asList(Indexes.PLAYERVERSIONS_VERSIONID);
    }

    @Override
    public UniqueKey<PlayerversionsRecord> getPrimaryKey() {
        return Keys.KEY_PLAYERVERSIONS_PRIMARY;
    }

    @Override
    public Playerversions as(String alias) {
        return new Playerversions(DSL.name(alias), this);
    }

    @Override
    public Playerversions as(Name alias) {
        return new Playerversions(alias, this);
    }

    @Override
    public Playerversions as(Table<?> alias) {
        // Takes only the qualified name of the given table, so the result is aliased with that
        // name but still refers to PlayerVersions.
        return new Playerversions(alias.getQualifiedName(), this);
    }

    /**
     * Rename this table
     */
    @Override
    public Playerversions rename(String name) {
        return new Playerversions(DSL.name(name), null);
    }

    /**
     * Rename this table
     */
    @Override
    public Playerversions rename(Name name) {
        // Null aliased table: the result is a base table under the new name, and getSchema keeps
        // returning the schema for it.
        return new Playerversions(name, null);
    }

    /**
     * Rename this table
     */
    @Override
    public Playerversions rename(Table<?> name) {
        return new Playerversions(name.getQualifiedName(), null);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Playerversions where(Condition condition) {
        // The same qualified name is reused, so a filtered base table still renders under
        // PlayerVersions; only aliases pass themselves as the aliased target.
        return new Playerversions(getQualifiedName(), aliased() ? this : null, null, condition);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Playerversions where(Collection<? extends Condition> conditions) {
        // Collection form: all conditions are ANDed into one, then handed to where(Condition).
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Playerversions where(Condition... conditions) {
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Playerversions where(Field<Boolean> condition) {
        // A Boolean-typed field is turned into a condition, so a boolean expression can serve
        // directly as the filter.
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Playerversions where(SQL condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Playerversions where(String condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Playerversions where(String condition, Object... binds) {
        // Bind values replace the ? markers in order.
        return where(DSL.condition(condition, binds));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Playerversions where(String condition, QueryPart... parts) {
        return where(DSL.condition(condition, parts));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Playerversions whereExists(Select<?> select) {
        // EXISTS over the select becomes the filter; the select may refer to this table's columns
        // to correlate.
        return where(DSL.exists(select));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Playerversions whereNotExists(Select<?> select) {
        return where(DSL.notExists(select));
    }
}
