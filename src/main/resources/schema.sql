-- WeldariaReload database schema (MariaDB).
--
-- Safe to load repeatedly:  mariadb <database> < schema.sql
-- Tables use CREATE TABLE IF NOT EXISTS, the trigger is dropped and re-created,
-- seed data uses INSERT IGNORE. Table names are case-sensitive on Linux and are
-- spelled exactly as the plugin's queries (and the jOOQ generated classes) use them.

SET NAMES utf8mb4;

-- ---------------------------------------------------------------------------
-- Statistics
-- ---------------------------------------------------------------------------

-- One row per finished play session (written by StatsAPI.saveData).
CREATE TABLE IF NOT EXISTS `Sessions` (
    `id`           INT           NOT NULL AUTO_INCREMENT,
    `name`         VARCHAR(16)   NOT NULL,
    `kills`        INT           NOT NULL DEFAULT 0,
    `deaths`       INT           NOT NULL DEFAULT 0,
    `blocksBroken` INT           NOT NULL DEFAULT 0,
    `blocksPlaced` INT           NOT NULL DEFAULT 0,
    `xp`           INT           NOT NULL DEFAULT 0,
    `playTime`     DECIMAL(12,5) NOT NULL DEFAULT 0.00000,
    `joinTime`     DATETIME      NOT NULL,
    PRIMARY KEY (`id`),
    KEY `name` (`name`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Lifetime totals per player (id = player name), maintained by the
-- Sessions_after_insert trigger below. TotalPlaytime is in hours.
CREATE TABLE IF NOT EXISTS `Stats` (
    `id`            VARCHAR(255) NOT NULL,
    `BlocksBroken`  DOUBLE       NOT NULL DEFAULT 0,
    `BlocksPlaced`  DOUBLE       NOT NULL DEFAULT 0,
    `Kills`         DOUBLE       NOT NULL DEFAULT 0,
    `Deaths`        DOUBLE       NOT NULL DEFAULT 0,
    `XP`            DOUBLE       NOT NULL DEFAULT 0,
    `Level`         DOUBLE       NOT NULL DEFAULT 0,
    `TaxPaid`       DOUBLE       NOT NULL DEFAULT 0,
    `Cash`          DOUBLE       NOT NULL DEFAULT 0,
    `TotalPlaytime` DOUBLE       NOT NULL DEFAULT 0,
    PRIMARY KEY (`id`),
    KEY `BlocksBroken` (`BlocksBroken`, `BlocksPlaced`, `Kills`, `Deaths`, `XP`, `Level`, `TaxPaid`, `Cash`, `TotalPlaytime`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------------------
-- Changelog versions seen by players
-- ---------------------------------------------------------------------------

CREATE TABLE IF NOT EXISTS `PlayerVersions` (
    `id`        VARCHAR(255) NOT NULL,
    `versionId` INT          NOT NULL,
    PRIMARY KEY (`id`),
    KEY `versionId` (`versionId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------------------
-- Settings (questions asked with /answer)
-- ---------------------------------------------------------------------------

CREATE TABLE IF NOT EXISTS `Settings` (
    `id`              INT          NOT NULL AUTO_INCREMENT,
    `name`            VARCHAR(255) NOT NULL,
    `question`        TEXT         NOT NULL,
    `possibleAnswers` VARCHAR(255) NOT NULL,
    PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `PlayerSettings` (
    `id`           INT          NOT NULL AUTO_INCREMENT,
    `playerId`     VARCHAR(255) NOT NULL,
    `settingId`    INT          NOT NULL,
    `settingValue` VARCHAR(255) NOT NULL,
    PRIMARY KEY (`id`),
    KEY `settingId` (`settingId`),
    CONSTRAINT `PlayerSettings_ibfk_1` FOREIGN KEY (`settingId`) REFERENCES `Settings` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------------------
-- Ranks
-- ---------------------------------------------------------------------------

CREATE TABLE IF NOT EXISTS `Ranks` (
    `id`              INT          NOT NULL AUTO_INCREMENT,
    `rankName`        VARCHAR(255) NOT NULL,
    `rankDescription` VARCHAR(255) NOT NULL,
    `prefix`          VARCHAR(255) NOT NULL,
    `suffix`          VARCHAR(255) NOT NULL,
    `chatColor`       VARCHAR(255) NOT NULL,
    `nickColor`       VARCHAR(255) NOT NULL,
    `separatorColor`  VARCHAR(255) NOT NULL,
    PRIMARY KEY (`id`),
    KEY `id` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `PlayerRanks` (
    `id`            VARCHAR(255) NOT NULL,
    `rankId`        INT          NOT NULL,
    `duration`      BIGINT       DEFAULT NULL,
    `displayInChat` BOOLEAN      DEFAULT NULL,
    PRIMARY KEY (`id`),
    KEY `rankId` (`rankId`),
    CONSTRAINT `PlayerRanks_ibfk_1` FOREIGN KEY (`rankId`) REFERENCES `Ranks` (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------------------
-- Compass directions (id = compass id, -1 = public direction)
-- ---------------------------------------------------------------------------

CREATE TABLE IF NOT EXISTS `Directions` (
    `id`    INT          NOT NULL,
    `name`  VARCHAR(255) NOT NULL,
    `world` VARCHAR(255) DEFAULT NULL,
    `x`     INT          DEFAULT NULL,
    `y`     INT          DEFAULT NULL,
    `z`     INT          DEFAULT NULL,
    PRIMARY KEY (`id`, `name`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `PlayerCompass` (
    `compassId` INT          NOT NULL AUTO_INCREMENT,
    `playerId`  VARCHAR(255) NOT NULL,
    PRIMARY KEY (`compassId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------------------
-- Achievements
-- ---------------------------------------------------------------------------

CREATE TABLE IF NOT EXISTS `Achievements` (
    `id`          VARCHAR(255) NOT NULL,
    `name`        VARCHAR(255) NOT NULL,
    `description` VARCHAR(255) NOT NULL,
    `iconItem`    VARCHAR(255) NOT NULL,
    PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- name = player name, achievementId = Achievements.id
CREATE TABLE IF NOT EXISTS `PlayerAchievements` (
    `id`            INT          NOT NULL AUTO_INCREMENT,
    `name`          VARCHAR(255) NOT NULL,
    `achievementId` VARCHAR(255) NOT NULL,
    PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------------------
-- Souvenir map images
-- ---------------------------------------------------------------------------

CREATE TABLE IF NOT EXISTS `MapImage` (
    `imageId`     INT  NOT NULL AUTO_INCREMENT,
    `imageLength` INT  NOT NULL,
    `imagePath`   TEXT NOT NULL,
    `imageName`   TEXT NOT NULL,
    `imageDesc`   TEXT NOT NULL,
    PRIMARY KEY (`imageId`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ---------------------------------------------------------------------------
-- Trigger: every finished session is added to the player's Stats row
-- (created on the player's first session).
-- ---------------------------------------------------------------------------

DROP TRIGGER IF EXISTS `Sessions_after_insert`;

CREATE TRIGGER `Sessions_after_insert`
    AFTER INSERT ON `Sessions`
    FOR EACH ROW
    INSERT INTO `Stats` (`id`, `Kills`, `Deaths`, `BlocksBroken`, `BlocksPlaced`, `XP`, `TotalPlaytime`)
    VALUES (NEW.`name`, NEW.`kills`, NEW.`deaths`, NEW.`blocksBroken`, NEW.`blocksPlaced`, NEW.`xp`, NEW.`playTime`)
    ON DUPLICATE KEY UPDATE
        `Kills`         = `Kills`         + NEW.`kills`,
        `Deaths`        = `Deaths`        + NEW.`deaths`,
        `BlocksBroken`  = `BlocksBroken`  + NEW.`blocksBroken`,
        `BlocksPlaced`  = `BlocksPlaced`  + NEW.`blocksPlaced`,
        `XP`            = `XP`            + NEW.`xp`,
        `TotalPlaytime` = `TotalPlaytime` + NEW.`playTime`;

-- ---------------------------------------------------------------------------
-- Seed data
-- ---------------------------------------------------------------------------

-- Default rank (RankManager.initialize loads rank id 0). NO_AUTO_VALUE_ON_ZERO
-- keeps the explicit 0 instead of letting AUTO_INCREMENT replace it.
SET @old_mode = @@sql_mode;
SET sql_mode = CONCAT(@@sql_mode, ',NO_AUTO_VALUE_ON_ZERO');
INSERT IGNORE INTO `Ranks` (`id`, `rankName`, `rankDescription`, `prefix`, `suffix`, `chatColor`, `nickColor`, `separatorColor`)
VALUES (0, 'default', 'Domyślna ranga gracza', '', '', 'gray', 'white', 'gray');
SET sql_mode = @old_mode;

-- Playtime achievements granted on join (onPlayerJoin.fetchTimeAchievements):
-- 'hours.reached.N' is granted once Stats.TotalPlaytime exceeds N hours.
INSERT IGNORE INTO `Achievements` (`id`, `name`, `description`, `iconItem`) VALUES
    ('hours.reached.1',   'Pierwsza godzina', 'Spędź na serwerze 1 godzinę',    'CLOCK'),
    ('hours.reached.10',  'Stały bywalec',    'Spędź na serwerze 10 godzin',    'COMPASS'),
    ('hours.reached.100', 'Weteran',          'Spędź na serwerze 100 godzin',   'NETHER_STAR');
