/*
 * Describes the Ranks table to jOOQ: an identity id and seven non-null VARCHAR(255) columns for
 * rank name, description, prefix, suffix and three color settings, plus the primary key and one
 * index. Beyond the alias, rename and where() constructors, it supports path-based joins:
 * playerranks() caches a to-many path toward PlayerRanks rows that reference a rank, and RanksPath
 * is the path type for joins that arrive at Ranks.
 */
package dev.weldaria.tulisiowicereload.jooq.generated.tables;

import dev.weldaria.tulisiowicereload.jooq.generated.Indexes;
import dev.weldaria.tulisiowicereload.jooq.generated.Keys;
import dev.weldaria.tulisiowicereload.jooq.generated.Tulisiowicereload;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.records.RanksRecord;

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

@SuppressWarnings({ "all", "unchecked", "rawtypes", "this-escape" })
public class Ranks extends TableImpl<RanksRecord> {

    private static final long serialVersionUID = 1L;
    // Base table instance; aliases created with new Ranks("r") point back to it.
    public static final Ranks RANKS = new Ranks();

    @Override
    public Class<RanksRecord> getRecordType() {
        return RanksRecord.class;
    }

    // Each instance, including every alias, gets its own field objects bound to it through
    // createField(..., this, ...).
    public final TableField<RanksRecord, Integer> ID = createField(DSL.name("id"), SQLDataType.INTEGER.nullable(false).identity(true), this, "");
    public final TableField<RanksRecord, String> RANKNAME = createField(DSL.name("rankName"), SQLDataType.VARCHAR(255).nullable(false), this, "");
    public final TableField<RanksRecord, String> RANKDESCRIPTION = createField(DSL.name("rankDescription"), SQLDataType.VARCHAR(255).nullable(false), this, "");
    public final TableField<RanksRecord, String> PREFIX = createField(DSL.name("prefix"), SQLDataType.VARCHAR(255).nullable(false), this, "");
    public final TableField<RanksRecord, String> SUFFIX = createField(DSL.name("suffix"), SQLDataType.VARCHAR(255).nullable(false), this, "");
    public final TableField<RanksRecord, String> CHATCOLOR = createField(DSL.name("chatColor"), SQLDataType.VARCHAR(255).nullable(false), this, "");
    public final TableField<RanksRecord, String> NICKCOLOR = createField(DSL.name("nickColor"), SQLDataType.VARCHAR(255).nullable(false), this, "");
    public final TableField<RanksRecord, String> SEPARATORCOLOR = createField(DSL.name("separatorColor"), SQLDataType.VARCHAR(255).nullable(false), this, "");

    // Cached to-many path; null until playerranks() is called, and transient so it starts null
    // again after deserialization.
    private transient Playerranks.PlayerranksPath _playerranks;

    private Ranks(Name alias, Table<RanksRecord> aliased) {
        this(alias, aliased, null, null);
    }

    private Ranks(Name alias, Table<RanksRecord> aliased, Field<?>[] parameters, Condition where) {
        super(alias, null, aliased, parameters, DSL.comment(""), TableOptions.table(), where);
    }

    public Ranks(String alias) {
        this(DSL.name(alias), RANKS);
    }

    public Ranks(Name alias) {
        this(alias, RANKS);
    }

    public Ranks() {
        this(DSL.name("Ranks"), null);
    }

    public <O extends org.jooq.Record> Ranks(Table<O> path, ForeignKey<O, RanksRecord> childPath, InverseForeignKey<O, RanksRecord> parentPath) {
        // Path constructor: path is the starting table, and childPath or parentPath names the key
        // linking it to Ranks; RANKS is passed as the aliased target so the path uses the base
        // table's definition.
        super(path, childPath, parentPath, RANKS);
    }

    /**
     * A subtype implementing {@link Path} for simplified path-based joins.
     */
    @SuppressWarnings({ "hiding", "this-escape" })
    public static class RanksPath extends Ranks implements Path<RanksRecord> {

        public <O extends org.jooq.Record> RanksPath(Table<O> path, ForeignKey<O, RanksRecord> childPath, InverseForeignKey<O, RanksRecord> parentPath) {
            super(path, childPath, parentPath);
        }
        // Private alias constructor used by the as() overloads below.
        private RanksPath(Name alias, Table<RanksRecord> aliased) {
            super(alias, aliased);
        }

        @Override
        public RanksPath as(String alias) {
            // Returning RanksPath keeps the Path type after aliasing, so an aliased path can still
            // be passed where a Path is expected.
            return new RanksPath(DSL.name(alias), this);
        }

        @Override
        public RanksPath as(Name alias) {
            return new RanksPath(alias, this);
        }

        @Override
        public RanksPath as(Table<?> alias) {
            return new RanksPath(alias.getQualifiedName(), this);
        }
    }

    @Override
    public Schema getSchema() {
        // Aliased instances report no schema so only the alias name qualifies them; the base and
        // renamed tables report the Tulisiowicereload schema.
        return aliased() ? null : Tulisiowicereload.TULISIOWICERELOAD;
    }

    @Override
    public List<Index> getIndexes() {
        return Arrays.asList(Indexes.RANKS_ID);
    }

    @Override
    public Identity<RanksRecord, Integer> getIdentity() {
        // Narrowing to Integer is valid because ID is the only column declared with
        // identity(true).
        return (Identity<RanksRecord, Integer>) super.getIdentity();
    }

    @Override
    public UniqueKey<RanksRecord> getPrimaryKey() {
        return Keys.KEY_RANKS_PRIMARY;
    }

    /**
     * Get the implicit to-many join path to the
     * <code>PlayerRanks</code> table
     */
    public Playerranks.PlayerranksPath playerranks() {
        // The path starts at this table with no child key and the inverse of PLAYERRANKS_IBFK_1 as
        // parent key, so it follows PlayerRanks rows whose foreign key references this rank; built
        // once, then reused.
        if (_playerranks == null)
            _playerranks = new Playerranks.PlayerranksPath(this, null, Keys.PLAYERRANKS_IBFK_1.getInverseKey());

        return _playerranks;
    }

    @Override
    public Ranks as(String alias) {
        return new Ranks(DSL.name(alias), this);
    }

    @Override
    public Ranks as(Name alias) {
        return new Ranks(alias, this);
    }

    @Override
    public Ranks as(Table<?> alias) {
        // Only the qualified name of the given table is taken; the result is still an alias of
        // this table.
        return new Ranks(alias.getQualifiedName(), this);
    }

    /**
     * Rename this table
     */
    @Override
    public Ranks rename(String name) {
        return new Ranks(DSL.name(name), null);
    }

    /**
     * Rename this table
     */
    @Override
    public Ranks rename(Name name) {
        return new Ranks(name, null);
    }

    /**
     * Rename this table
     */
    @Override
    public Ranks rename(Table<?> name) {
        // Null aliased table: a new base table named after the given table, not an alias.
        return new Ranks(name.getQualifiedName(), null);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Ranks where(Condition condition) {
        // A filtered alias keeps itself as aliased target; a filtered base table passes null, so
        // both keep their identity and only gain the condition.
        return new Ranks(getQualifiedName(), aliased() ? this : null, null, condition);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Ranks where(Collection<? extends Condition> conditions) {
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Ranks where(Condition... conditions) {
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Ranks where(Field<Boolean> condition) {
        // The Boolean field is converted with DSL.condition so a boolean column or expression can
        // act as the filter directly.
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Ranks where(SQL condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Ranks where(String condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Ranks where(String condition, Object... binds) {
        // Bind values fill the ? markers in order, keeping them out of the SQL text.
        return where(DSL.condition(condition, binds));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Ranks where(String condition, QueryPart... parts) {
        // Query parts fill the numbered {0}, {1} ... placeholders.
        return where(DSL.condition(condition, parts));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Ranks whereExists(Select<?> select) {
        return where(DSL.exists(select));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Ranks whereNotExists(Select<?> select) {
        // Keeps rows for which the select yields nothing, wrapped as NOT EXISTS.
        return where(DSL.notExists(select));
    }
}
