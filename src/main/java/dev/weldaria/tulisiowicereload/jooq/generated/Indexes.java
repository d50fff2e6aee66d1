/*
 * Declares secondary indexes on seven tables as jOOQ metadata, each made from a database index
 * name, the owning table and an ordered column list, with the trailing false marking it
 * non-unique. The Stats index spans nine columns led by BLOCKSBROKEN, so its column order is part
 * of the definition and only lookups on its leading columns match it.
 */
package dev.weldaria.tulisiowicereload.jooq.generated;

import dev.weldaria.tulisiowicereload.jooq.generated.tables.Playercontributiontogoal;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.Playerranks;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.Playersettings;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.Playerversions;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.Ranks;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.Sessions;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.Stats;

import org.jooq.Index;
import org.jooq.OrderField;
import org.jooq.impl.DSL;
import org.jooq.impl.Internal;

/**
 * A class modelling indexes of tables in the default catalog.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes", "this-escape" })
public class Indexes {

    // -------------------------------------------------------------------------
    // INDEX definitions
    // -------------------------------------------------------------------------

    public static final Index STATS_BLOCKSBROKEN = Internal.createIndex(DSL.name("BlocksBroken"), Stats.STATS, new OrderField[] { Stats.STATS.BLOCKSBROKEN, Stats.STATS.BLOCKSPLACED, Stats.STATS.KILLS, Stats.STATS.DEATHS, Stats.STATS.XP, Stats.STATS.LEVEL, Stats.STATS.TAXPAID, Stats.STATS.CASH, Stats.STATS.TOTALPLAYTIME }, false);
    // Non-unique because many contribution rows may share one goal; GOAL is also the source column
    // of the foreign key to Goals in Keys.
    public static final Index PLAYERCONTRIBUTIONTOGOAL_GOAL = Internal.createIndex(DSL.name("goal"), Playercontributiontogoal.PLAYERCONTRIBUTIONTOGOAL, new OrderField[] { Playercontributiontogoal.PLAYERCONTRIBUTIONTOGOAL.GOAL }, false);
    // Covers the same ID column Keys uses as the Ranks primary key, but is declared here as
    // non-unique.
    public static final Index RANKS_ID = Internal.createIndex(DSL.name("id"), Ranks.RANKS, new OrderField[] { Ranks.RANKS.ID }, false);
    // Being non-unique, this index lets several sessions share one name.
    public static final Index SESSIONS_NAME = Internal.createIndex(DSL.name("name"), Sessions.SESSIONS, new OrderField[] { Sessions.SESSIONS.NAME }, false);
    // Covers RANKID, the column the PlayerRanks foreign key to Ranks uses in Keys.
    public static final Index PLAYERRANKS_RANKID = Internal.createIndex(DSL.name("rankId"), Playerranks.PLAYERRANKS, new OrderField[] { Playerranks.PLAYERRANKS.RANKID }, false);
    // Covers SETTINGID, the column the PlayerSettings foreign key to Settings uses in Keys.
    public static final Index PLAYERSETTINGS_SETTINGID = Internal.createIndex(DSL.name("settingId"), Playersettings.PLAYERSETTINGS, new OrderField[] { Playersettings.PLAYERSETTINGS.SETTINGID }, false);
    // Non-unique, so several rows may carry the same version ID; Keys declares no foreign key on
    // this column.
    public static final Index PLAYERVERSIONS_VERSIONID = Internal.createIndex(DSL.name("versionId"), Playerversions.PLAYERVERSIONS, new OrderField[] { Playerversions.PLAYERVERSIONS.VERSIONID }, false);
}
