package dev.weldaria.tulisiowicereload.jooq.generated;

import dev.weldaria.tulisiowicereload.jooq.generated.tables.Achievements;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.Directions;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.Goals;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.Kalendarz;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.Mapimage;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.Maps;
import dev.weldaria.tulisiowicereload.jooq.generated.tables.PlayerStats;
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

/**
 * Convenience access to all tables in WeldariaReload.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes", "this-escape" })
public class Tables {

    /**
     * The table <code>WeldariaReload.Achievements</code>.
     */
    public static final Achievements ACHIEVEMENTS = Achievements.ACHIEVEMENTS;

    /**
     * The table <code>WeldariaReload.Directions</code>.
     */
    public static final Directions DIRECTIONS = Directions.DIRECTIONS;

    /**
     * The table <code>WeldariaReload.Goals</code>.
     */
    public static final Goals GOALS = Goals.GOALS;

    /**
     * The table <code>WeldariaReload.Kalendarz</code>.
     */
    public static final Kalendarz KALENDARZ = Kalendarz.KALENDARZ;

    /**
     * The table <code>WeldariaReload.MapImage</code>.
     */
    public static final Mapimage MAPIMAGE = Mapimage.MAPIMAGE;

    /**
     * The table <code>WeldariaReload.Maps</code>.
     */
    public static final Maps MAPS = Maps.MAPS;

    /**
     * The player stats table.
     */
    public static final PlayerStats PLAYER_STATS = PlayerStats.PLAYER_STATS;

    /**
     * The table <code>WeldariaReload.PlayerAchievements</code>.
     */
    public static final Playerachievements PLAYERACHIEVEMENTS = Playerachievements.PLAYERACHIEVEMENTS;

    /**
     * The table <code>WeldariaReload.PlayerCompass</code>.
     */
    public static final Playercompass PLAYERCOMPASS = Playercompass.PLAYERCOMPASS;

    /**
     * The table <code>WeldariaReload.PlayerContributionToGoal</code>.
     */
    public static final Playercontributiontogoal PLAYERCONTRIBUTIONTOGOAL = Playercontributiontogoal.PLAYERCONTRIBUTIONTOGOAL;

    /**
     * The table <code>WeldariaReload.PlayerRanks</code>.
     */
    public static final Playerranks PLAYERRANKS = Playerranks.PLAYERRANKS;

    /**
     * The table <code>WeldariaReload.Players</code>.
     */
    public static final Players PLAYERS = Players.PLAYERS;

    /**
     * The table <code>WeldariaReload.PlayerSettings</code>.
     */
    public static final Playersettings PLAYERSETTINGS = Playersettings.PLAYERSETTINGS;

    /**
     * The table <code>WeldariaReload.PlayerTokens</code>.
     */
    public static final Playertokens PLAYERTOKENS = Playertokens.PLAYERTOKENS;

    /**
     * The table <code>WeldariaReload.PlayerVersions</code>.
     */
    public static final Playerversions PLAYERVERSIONS = Playerversions.PLAYERVERSIONS;

    /**
     * The table <code>WeldariaReload.Ranks</code>.
     */
    public static final Ranks RANKS = Ranks.RANKS;

    /**
     * The table <code>WeldariaReload.Sessions</code>.
     */
    public static final Sessions SESSIONS = Sessions.SESSIONS;

    /**
     * The table <code>WeldariaReload.Settings</code>.
     */
    public static final Settings SETTINGS = Settings.SETTINGS;

    /**
     * The table <code>WeldariaReload.Stats</code>.
     */
    public static final Stats STATS = Stats.STATS;

    /**
     * The table <code>WeldariaReload.Warps</code>.
     */
    public static final Warps WARPS = Warps.WARPS;
}
