package dev.weldaria.tulisiowicereload.jooq.generated.tables;

import dev.weldaria.tulisiowicereload.jooq.generated.Keys;
import dev.weldaria.tulisiowicereload.jooq.generated.Tulisiowicereload;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.records.MapimageRecord;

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
 * Table descriptor for WeldariaReload.MapImage. imageId is an identity column filled by the
 * database. imagePath, imageName and imageDesc are CLOB columns read as Strings, so they are not
 * held to the 255-character limit of the VARCHAR columns in other tables. All columns are
 * non-null.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class Mapimage extends TableImpl<MapimageRecord> {

    private static final long serialVersionUID = 1L;

    /**
     * The reference instance of <code>WeldariaReload.MapImage</code>
     */
    public static final Mapimage MAPIMAGE = new Mapimage();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<MapimageRecord> getRecordType() {
        return MapimageRecord.class;
    }

    /**
     * The column <code>WeldariaReload.MapImage.imageId</code>.
     */
    public final TableField<MapimageRecord, Integer> IMAGEID = createField(DSL.name("imageId"), SQLDataType.INTEGER.nullable(false).identity(true), this, "");

    /**
     * The column <code>WeldariaReload.MapImage.imageLength</code>.
     */
    public final TableField<MapimageRecord, Integer> IMAGELENGTH = createField(DSL.name("imageLength"), SQLDataType.INTEGER.nullable(false), this, "");

    /**
     * The column <code>WeldariaReload.MapImage.imagePath</code>.
     */
    public final TableField<MapimageRecord, String> IMAGEPATH = createField(DSL.name("imagePath"), SQLDataType.CLOB.nullable(false), this, "");

    /**
     * The column <code>WeldariaReload.MapImage.imageName</code>.
     */
    public final TableField<MapimageRecord, String> IMAGENAME = createField(DSL.name("imageName"), SQLDataType.CLOB.nullable(false), this, "");

    /**
     * The column <code>WeldariaReload.MapImage.imageDesc</code>.
     */
    public final TableField<MapimageRecord, String> IMAGEDESC = createField(DSL.name("imageDesc"), SQLDataType.CLOB.nullable(false), this, "");

    private Mapimage(Name alias, Table<MapimageRecord> aliased) {
        this(alias, aliased, (Field<?>[]) null, null);
    }

    private Mapimage(Name alias, Table<MapimageRecord> aliased, Field<?>[] parameters, Condition where) {
        // Null parameters mean a plain table. A null where means no inline filter is applied.
        super(alias, null, aliased, parameters, DSL.comment(""), TableOptions.table(), where);
    }

    /**
     * Create an aliased <code>WeldariaReload.MapImage</code> table reference
     */
    public Mapimage(String alias) {
        this(DSL.name(alias), MAPIMAGE);
    }

    /**
     * Create an aliased <code>WeldariaReload.MapImage</code> table reference
     */
    public Mapimage(Name alias) {
        this(alias, MAPIMAGE);
    }

    /**
     * Create a <code>WeldariaReload.MapImage</code> table reference
     */
    public Mapimage() {
        // The SQL name is MapImage with a capital I, unlike the class name. It must be kept
        // exactly as written, because the quoted identifier is case-sensitive.
        this(DSL.name("MapImage"), null);
    }

    @Override
    public Schema getSchema() {
        // An aliased reference returns no schema, so it renders by its alias alone.
        return aliased() ? null : Tulisiowicereload.TULISIOWICERELOAD;
    }

    @Override
    public Identity<MapimageRecord, Integer> getIdentity() {
        // The cast holds because imageId is the only identity column and it is INTEGER. This is
        // the key the database fills in on insert.
        return (Identity<MapimageRecord, Integer>) super.getIdentity();
    }

    @Override
    public UniqueKey<MapimageRecord> getPrimaryKey() {
        return Keys.KEY_MAPIMAGE_PRIMARY;
    }

    @Override
    public Mapimage as(String alias) {
        return new Mapimage(DSL.name(alias), this);
    }

    @Override
    public Mapimage as(Name alias) {
        return new Mapimage(alias, this);
    }

    @Override
    public Mapimage as(Table<?> alias) {
        // Only the other table's qualified name is used. Its columns and conditions are ignored.
        return new Mapimage(alias.getQualifiedName(), this);
    }

    /**
     * Rename this table
     */
    @Override
    public Mapimage rename(String name) {
        // Passing null as the aliased table yields an independent table under the new name, not an
        // alias of MapImage.
        return new Mapimage(DSL.name(name), null);
    }

    /**
     * Rename this table
     */
    @Override
    public Mapimage rename(Name name) {
        return new Mapimage(name, null);
    }

    /**
     * Rename this table
     */
    @Override
    public Mapimage rename(Table<?> name) {
        return new Mapimage(name.getQualifiedName(), null);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Mapimage where(Condition condition) {
        // The derived table keeps this table's name. An aliased reference wraps itself so its
        // alias is kept, while the base table wraps nothing.
        return new Mapimage(getQualifiedName(), aliased() ? this : null, null, condition);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Mapimage where(Collection<? extends Condition> conditions) {
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Mapimage where(Condition... conditions) {
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Mapimage where(Field<Boolean> condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Mapimage where(SQL condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Mapimage where(String condition) {
        // The condition text goes into the SQL as written. Values belong in the binds overload.
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Mapimage where(String condition, Object... binds) {
        return where(DSL.condition(condition, binds));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public Mapimage where(String condition, QueryPart... parts) {
        return where(DSL.condition(condition, parts));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Mapimage whereExists(Select<?> select) {
        // The subquery becomes an EXISTS filter on the derived table, so only whether it returns
        // rows matters, not its select list.
        return where(DSL.exists(select));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public Mapimage whereNotExists(Select<?> select) {
        return where(DSL.notExists(select));
    }
}
