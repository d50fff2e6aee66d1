/*
 * Holds one static HikariCP pool to a MariaDB database configured from Config.
 * createDatabaseConnection must run before getConnection or closeConnection, since both use the
 * field it sets.
 */
package dev.weldaria.tulisiowicereload.API;

import com.zaxxer.hikari.HikariConfig;
import com.zaxxer.hikari.HikariDataSource;

import java.sql.Connection;
import java.sql.SQLException;

public class Database {
    private static HikariDataSource dataSource;

    public static void createDatabaseConnection(Config config) {
        HikariConfig hikariConfig = new HikariConfig();
        hikariConfig.setDriverClassName("org.mariadb.jdbc.Driver");
        // Host, port and database name make up the URL. The port goes through %d, so mysqlPort
        // must be an integer type or formatting throws.
        hikariConfig.setJdbcUrl(String.format("jdbc:mariadb://%s:%d/%s", config.mysqlHost, config.mysqlPort, config.mysqlDatabase));
        hikariConfig.setUsername(config.mysqlUsername);
        hikariConfig.setPassword(config.mysqlPassword);
        dataSource = new HikariDataSource(hikariConfig);
    }

    // Zamknięcie połączenia oddaje je z powrotem do puli
    public static Connection getConnection() throws SQLException {
        return dataSource.getConnection();
    }

    public static void closeConnection() {
        dataSource.close();
    }
}
