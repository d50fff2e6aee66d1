/*
 * Declares each table's primary key and three foreign keys as jOOQ constraint metadata that the
 * table classes and records can use for key-based work. Each key pairs a table with a constraint
 * name and an ordered array of its columns, and the trailing true marks the constraint as
 * enforced. The foreign keys at the bottom take primary-key constants from above as their targets,
 * and Java runs static initializers in textual order, so moving a foreign key above the unique key
 * it names would hand it a null target.
 */
package dev.weldaria.tulisiowicereload.jooq.generated;

import dev.weldaria.tulisiowicereload.jooq.generated.tables.Achievements;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.Directions;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.Goals;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.Kalendarz;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.Mapimage;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.Playerachievements;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.Playercompass;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.Playercontributiontogoal;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.Playerranks;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.Players;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.Playersettings;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.Playertokens;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.Playerversions;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.Ranks;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.Sessions;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.Settings;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.Stats;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.Warps;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.records.AchievementsRecord;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.records.DirectionsRecord;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.records.GoalsRecord;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.records.KalendarzRecord;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.records.MapimageRecord;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.records.PlayerachievementsRecord;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.records.PlayercompassRecord;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.records.PlayercontributiontogoalRecord;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.records.PlayerranksRecord;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.records.PlayersRecord;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.records.PlayersettingsRecord;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.records.PlayertokensRecord;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.records.PlayerversionsRecord;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.records.RanksRecord;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.records.SessionsRecord;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.records.SettingsRecord;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.records.StatsRecord;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.records.WarpsRecord;

import org.jooq.ForeignKey;
import org.jooq.TableField;
import org.jooq.UniqueKey;
import org.jooq.impl.DSL;
import org.jooq.impl.Internal;

/**
 * A class modelling foreign key relationships and constraints of tables in WeldariaReload.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes", "this-escape" })
public class Keys {

    // -------------------------------------------------------------------------
    // UNIQUE and PRIMARY KEY definitions
    // -------------------------------------------------------------------------

    public static final UniqueKey<AchievementsRecord> KEY_ACHIEVEMENTS_PRIMARY = Internal.createUniqueKey(Achievements.ACHIEVEMENTS, DSL.name("KEY_Achievements_PRIMARY"), new TableField[] { Achievements.ACHIEVEMENTS.ID }, true);
    // Composite key: uniqueness holds for the ID and NAME pair, so under this constraint the same
    // ID may appear twice with different names.
    public static final UniqueKey<DirectionsRecord> KEY_DIRECTIONS_PRIMARY = Internal.createUniqueKey(Directions.DIRECTIONS, DSL.name("KEY_Directions_PRIMARY"), new TableField[] { Directions.DIRECTIONS.ID, Directions.DIRECTIONS.NAME }, true);
    // Target of the PlayerContributionToGoal foreign key further down, so it must stay declared
    // before that key.
    public static final UniqueKey<GoalsRecord> KEY_GOALS_PRIMARY = Internal.createUniqueKey(Goals.GOALS, DSL.name("KEY_Goals_PRIMARY"), new TableField[] { Goals.GOALS.ID }, true);
    // Keyed on PLAYER alone, which allows at most one Kalendarz row per player value.
    public static final UniqueKey<KalendarzRecord> KEY_KALENDARZ_PRIMARY = Internal.createUniqueKey(Kalendarz.KALENDARZ, DSL.name("KEY_Kalendarz_PRIMARY"), new TableField[] { Kalendarz.KALENDARZ.PLAYER }, true);
    // The key column here is IMAGEID rather than a column named ID.
    public static final UniqueKey<MapimageRecord> KEY_MAPIMAGE_PRIMARY = Internal.createUniqueKey(Mapimage.MAPIMAGE, DSL.name("KEY_MapImage_PRIMARY"), new TableField[] { Mapimage.MAPIMAGE.IMAGEID }, true);
    public static final UniqueKey<PlayerachievementsRecord> KEY_PLAYERACHIEVEMENTS_PRIMARY = Internal.createUniqueKey(Playerachievements.PLAYERACHIEVEMENTS, DSL.name("KEY_PlayerAchievements_PRIMARY"), new TableField[] { Playerachievements.PLAYERACHIEVEMENTS.ID }, true);
    // Keyed on COMPASSID alone; nothing here limits how many compass rows share any other column
    // value.
    public static final UniqueKey<PlayercompassRecord> KEY_PLAYERCOMPASS_PRIMARY = Internal.createUniqueKey(Playercompass.PLAYERCOMPASS, DSL.name("KEY_PlayerCompass_PRIMARY"), new TableField[] { Playercompass.PLAYERCOMPASS.COMPASSID }, true);
    public static final UniqueKey<PlayercontributiontogoalRecord> KEY_PLAYERCONTRIBUTIONTOGOAL_PRIMARY = Internal.createUniqueKey(Playercontributiontogoal.PLAYERCONTRIBUTIONTOGOAL, DSL.name("KEY_PlayerContributionToGoal_PRIMARY"), new TableField[] { Playercontributiontogoal.PLAYERCONTRIBUTIONTOGOAL.ID }, true);
    // Rows are identified by their own ID; RANKID, the link to Ranks, is not part of this key, so
    // one rank can be referenced by many rows.
    public static final UniqueKey<PlayerranksRecord> KEY_PLAYERRANKS_PRIMARY = Internal.createUniqueKey(Playerranks.PLAYERRANKS, DSL.name("KEY_PlayerRanks_PRIMARY"), new TableField[] { Playerranks.PLAYERRANKS.ID }, true);
    // The Players key column is INTID; none of the foreign keys declared here point at it.
    public static final UniqueKey<PlayersRecord> KEY_PLAYERS_PRIMARY = Internal.createUniqueKey(Players.PLAYERS, DSL.name("KEY_Players_PRIMARY"), new TableField[] { Players.PLAYERS.INTID }, true);
    // Identified by ID; SETTINGID, the link to Settings, is outside this key, so one setting can
    // be referenced by many rows.
    public static final UniqueKey<PlayersettingsRecord> KEY_PLAYERSETTINGS_PRIMARY = Internal.createUniqueKey(Playersettings.PLAYERSETTINGS, DSL.name("KEY_PlayerSettings_PRIMARY"), new TableField[] { Playersettings.PLAYERSETTINGS.ID }, true);
    public static final UniqueKey<PlayertokensRecord> KEY_PLAYERTOKENS_PRIMARY = Internal.createUniqueKey(Playertokens.PLAYERTOKENS, DSL.name("KEY_PlayerTokens_PRIMARY"), new TableField[] { Playertokens.PLAYERTOKENS.ID }, true);
    public static final UniqueKey<PlayerversionsRecord> KEY_PLAYERVERSIONS_PRIMARY = Internal.createUniqueKey(Playerversions.PLAYERVERSIONS, DSL.name("KEY_PlayerVersions_PRIMARY"), new TableField[] { Playerversions.PLAYERVERSIONS.ID }, true);
    // Target of PLAYERRANKS_IBFK_1, so it must be initialized before that foreign key.
    public static final UniqueKey<RanksRecord> KEY_RANKS_PRIMARY = Internal.createUniqueKey(Ranks.RANKS, DSL.name("KEY_Ranks_PRIMARY"), new TableField[] { Ranks.RANKS.ID }, true);
    public static final UniqueKey<SessionsRecord> KEY_SESSIONS_PRIMARY = Internal.createUniqueKey(Sessions.SESSIONS, DSL.name("KEY_Sessions_PRIMARY"), new TableField[] { Sessions.SESSIONS.ID }, true);
    // Target of PLAYERSETTINGS_IBFK_1, so the same ordering rule applies.
    public static final UniqueKey<SettingsRecord> KEY_SETTINGS_PRIMARY = Internal.createUniqueKey(Settings.SETTINGS, DSL.name("KEY_Settings_PRIMARY"), new TableField[] { Settings.SETTINGS.ID }, true);
    // Stats rows are unique by ID only; the nine-column Stats index in Indexes adds no uniqueness.
    public static final UniqueKey<StatsRecord> KEY_STATS_PRIMARY = Internal.createUniqueKey(Stats.STATS, DSL.name("KEY_Stats_PRIMARY"), new TableField[] { Stats.STATS.ID }, true);
    // Like Directions, a composite of ID and NAME, and the field order here is the order of the
    // key's columns.
    public static final UniqueKey<WarpsRecord> KEY_WARPS_PRIMARY = Internal.createUniqueKey(Warps.WARPS, DSL.name("KEY_Warps_PRIMARY"), new TableField[] { Warps.WARPS.ID, Warps.WARPS.NAME }, true);

    // -------------------------------------------------------------------------
    // FOREIGN KEY definitions
    // -------------------------------------------------------------------------

    public static final ForeignKey<PlayercontributiontogoalRecord, GoalsRecord> PLAYERCONTRIBUTIONTOGOAL_IBFK_1 = Internal.createForeignKey(Playercontributiontogoal.PLAYERCONTRIBUTIONTOGOAL, DSL.name("PlayerContributionToGoal_ibfk_1"), new TableField[] { Playercontributiontogoal.PLAYERCONTRIBUTIONTOGOAL.GOAL }, Keys.KEY_GOALS_PRIMARY, new TableField[] { Goals.GOALS.ID }, true);
    // Links PlayerRanks.RANKID to Ranks.ID; source and target field arrays pair up by position, so
    // they must match KEY_RANKS_PRIMARY in length and order.
    public static final ForeignKey<PlayerranksRecord, RanksRecord> PLAYERRANKS_IBFK_1 = Internal.createForeignKey(Playerranks.PLAYERRANKS, DSL.name("PlayerRanks_ibfk_1"), new TableField[] { Playerranks.PLAYERRANKS.RANKID }, Keys.KEY_RANKS_PRIMARY, new TableField[] { Ranks.RANKS.ID }, true);
    // Links PlayerSettings.SETTINGID to Settings.ID through KEY_SETTINGS_PRIMARY, a single source
    // column matched to a single-column target key.
    public static final ForeignKey<PlayersettingsRecord, SettingsRecord> PLAYERSETTINGS_IBFK_1 = Internal.createForeignKey(Playersettings.PLAYERSETTINGS, DSL.name("PlayerSettings_ibfk_1"), new TableField[] { Playersettings.PLAYERSETTINGS.SETTINGID }, Keys.KEY_SETTINGS_PRIMARY, new TableField[] { Settings.SETTINGS.ID }, true);
}
