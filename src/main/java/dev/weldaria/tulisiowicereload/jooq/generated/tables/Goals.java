package dev.weldaria.tulisiowicereload.jooq.generated.tables;

import dev.weldaria.tulisiowicereload.jooq.generated.Keys;
import dev.weldaria.tulisiowicereload.jooq.generated.Tulisiowicereload;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.records.GoalsRecord;

import java.time.LocalDateTime;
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
 * Table descriptor for WeldariaReload.Goals. id is an identity column filled by the database.
 * Every other column is non-null, so inserts must set name, endDate, metric, value, goalValue and
 * active. endDate has zero fractional digits, so the column holds whole seconds only.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class Goals extends TableImpl<GoalsRecord> {

    private static final long serialVersionUID = 1L;

    /**
     * The reference instance of <code>WeldariaReload.Goals</code>
     */
    public static final Goals GOALS = new Goals();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<GoalsRecord> getRecordType() {
        return GoalsRecord.class;
    }

    /**
     * The column <code>WeldariaReload.Goals.id</code>.
     */
    public final TableField<GoalsRecord, Integer> ID = createField(DSL.name("id"), SQLDataType.INTEGER.nullable(false).identity(true), this, "");

    /**
     * The column <code>WeldariaReload.Goals.name</code>.
     */
    public final TableField<GoalsRecord, String> NAME = createField(DSL.name("name"), SQLDataType.VARCHAR(255).nullable(false), this, "");

    /**
     * The column <code>WeldariaReload.Goals.endDate</code>.
     */
    public final TableField<GoalsRecord, LocalDateTime> ENDDATE = createField(DSL.name("endDate"), SQLDataType.LOCALDATETIME(0).nullable(false), this, "");

    /**
     * The column <code>WeldariaReload.Goals.metric</code>.
     */
    public final TableField<GoalsRecord, String> METRIC = createField(DSL.name("metric"), SQLDataType.VARCHAR(255).nullable(false), this, "");

    /**
     * The column <code>WeldariaReload.Goals.value</code>.
     */
    public final TableField<GoalsRecord, Double> VALUE = createField(DSL.name("value"), SQLDataType.DOUBLE.nullable(false), this, "");

    /**
     * The column <code>WeldariaReload.Goals.goalValue</code>.
     */
    public final TableField<GoalsRecord, Double> GOALVALUE = createField(DSL.name("goalValue"), SQLDataType.DOUBLE.nullable(false), this, "");

    /**
     * The column <code>WeldariaReload.Goals.active</code>.
     */
    public final TableField<GoalsRecord, Boolean> ACTIVE = createField(DSL.name("active"), SQLDataType.BOOLEAN.nullable(false), this, "");

    private Goals(Name alias, Table<GoalsRecord> aliased) {
        this(alias, aliased, (Field<?>[]) null, null);
    }

    private Goals(Name alias, Table<GoalsRecord> aliased, Field<?>[] parameters, Condition where) {
        super(alias, null, aliased, parameters, DSL.comment(""), TableOptions.table(), where);
    }

    /**
     * Create an aliased <code>WeldariaReload.Goals</code> table reference
     */
    public Goals(String alias) {
        this(DSL.name(alias), GOALS);
    }

    /**
     * Create an aliased <code>WeldariaReload.Goals</code> table reference
     */
    public Goals(Name alias) {
        this(alias, GOALS);
    }

    /**
     * Create a <code>WeldariaReload.Goals</code> table reference
     */
    public Goals() {
        this(DSL.name("Goals"), null);
    }

    // Path constructor used when Goals is reached through a foreign key from another table. The
    // result is always built against the GOALS reference instance.
    public <O extends org.jooq.Record> Goals(Table<O> path, ForeignKey<O, GoalsRecord> childPath, InverseForeignKey<O, GoalsRecord> parentPath) {
        super(path, childPath, parentPath, GOALS);
    }

    /**
     * A subtype implementing {@link Path} for simplified path-based joins.
     */
    public static class GoalsPath extends Goals implements Path<GoalsRecord> {

        public <O extends org.jooq.Record> GoalsPath(Table<O> path, ForeignKey<O, GoalsRecord> childPath, InverseForeignKey<O, GoalsRecord> parentPath) {
            super(path, childPath, parentPath);
        }
        private GoalsPath(Name alias, Table<GoalsRecord> aliased) {
            super(alias, aliased);
        }

        /**
         * The aliasing overrides here return GoalsPath instead of Goals, so an aliased path can
         * still be used in path-based joins.
         */
        @Override
        public GoalsPath as(String alias) {
            return new GoalsPath(DSL.name(alias), this);
        }

        @Override
        public GoalsPath as(Name alias) {
            return new GoalsPath(alias, this);
        }

        @Override
        public GoalsPath as(Table<?> alias) {
            return new GoalsPath(alias.getQualifiedName(), this);
        }
    }

    @Override
    public Schema getSchema() {
        return aliased() ? null : Tulisiowicereload.TULISIOWICERELOAD;
    }

    @Override
    public Identity<GoalsRecord, Integer> getIdentity() {
        // Narrows the superclass result to Integer keys. The cast holds because id is the only
        // identity column and it is INTEGER.
        return (Identity<GoalsRecord, Integer>) super.getIdentity();
    }

    @Override
    public UniqueKey<GoalsRecord> getPrimaryKey() {
        return Keys.KEY_GOALS_PRIMARY;
    }

    // This field is transient, so it is not serialized and is rebuilt lazily on first use after
    // deserialization. Concurrent first calls to the getter may each build their own path.
    private transient Playercontributiontogoal.PlayercontributiontogoalPath _playercontributiontogoal;

    /**
     * Get the implicit to-many join path to the
     * <code>WeldariaReload.PlayerContributionToGoal</code> table
     */
    public Playercontributiontogoal.PlayercontributiontogoalPath playercontributiontogoal() {
        // A null child key combined with the inverse of PLAYERCONTRIBUTIONTOGOAL_IBFK_1 makes this
        // a to-many path from one goal to its contribution rows.
        if (_playercontributiontogoal == null)
            _playercontributiontogoal = new Playercontributiontogoal.PlayercontributiontogoalPath(this, null, Keys.PLAYERCONTRIBUTIONTOGOAL_IBFK_1.getInverseKey());

        return _playercontributiontogoal;
    }

    @Override
    public Goals as(String alias) {
        return new Goals(DSL.name(alias), this);
    }

    @Override
    public Goals as(Name alias) {
        return new Goals(alias, this);
    }

    @Override
    public Goals as(Table<?> alias) {
        return new Goals(alias.getQualifiedName(), this);
    }

    /**
     * Rename this table
     */
    @Override
    public Goals rename(String name) {
        // Passing null as the aliased table yields an independent table under the new name, not an
        // alias of Goals.
        return new Goals(DSL.name(name), null);
    }

    /**
     * Rename this table
     */
    @Override
    public Goals rename(Name name) {
        return new Goals(name, null);
    }

    /**
     * Rename this table
     */
    @Override
    public Goals rename(Table<?> name) {
        return new Goals(name.getQualifiedName(), null);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Goals where(Condition condition) {
        // The derived table keeps this table's name. An aliased reference wraps itself so its
        // alias is kept, while the base table wraps nothing.
        return new Goals(getQualifiedName(), aliased() ? this : null, null, condition);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Goals where(Collection<? extends Condition> conditions) {
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Goals where(Condition... conditions) {
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Goals where(Field<Boolean> condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Goals where(SQL condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Goals where(String condition) {
        // The condition text is inserted into the SQL verbatim. Pass values through the binds
        // overload instead.
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Goals where(String condition, Object... binds) {
        return where(DSL.condition(condition, binds));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Goals where(String condition, QueryPart... parts) {
        return where(DSL.condition(condition, parts));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Goals whereExists(Select<?> select) {
        return where(DSL.exists(select));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Goals whereNotExists(Select<?> select) {
        return where(DSL.notExists(select));
    }
}
