/*
 * Loads one row of the Ranks table into a rank's display data: name, description, prefix, suffix
 * and three chat colors. One constructor looks the row up by numeric id and the other by name, and
 * both throw SQLException when no row matches. Text fields have & turned into the § formatting
 * sign, and color columns are upper-cased and parsed with ChatColor.of.
 */
package dev.weldaria.tulisiowicereload.Ranks;

import dev.weldaria.tulisiowicereload.API.Database;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import net.md_5.bungee.api.ChatColor;

public class Rank {
    String prefix;
    String suffix;
    ChatColor chatColor;
    ChatColor nickColor;
    ChatColor separatorColor;
    String rankName;
    int rankId;
    String rankDescription;
    public Rank(int rankId) throws SQLException {
        try(Connection conn = Database.getConnection()){
            PreparedStatement statement = conn.prepareStatement("select rankName, rankDescription, prefix, suffix, chatColor, nickColor, separatorColor from Ranks where id = ?");
            statement.setInt(1, rankId);
            ResultSet set = statement.executeQuery();
            if(!set.next()){
                throw new SQLException();
            }
            // A null in any of these four text columns makes replace throw NullPointerException,
            // so name, description, prefix and suffix must all be set in the table.
            this.rankName = set.getString(1).replace("&", "§");
            this.rankDescription = set.getString(2).replace("&", "§");
            this.prefix = set.getString(3).replace("&", "§");
            this.suffix = set.getString(4).replace("&", "§");
            // A null or unparsable chat or nick color propagates out of the constructor; only the
            // separator color below is allowed to fail.
            this.chatColor = ChatColor.of(set.getString(5).toUpperCase());
            this.nickColor = ChatColor.of(set.getString(6).toUpperCase());
            try{
                this.separatorColor = ChatColor.of(set.getString(7).toUpperCase());
            } catch (Exception e){
                // Any failure, including a null column, leaves the separator color null, so
                // callers of getSeparatorColor must handle null.
                this.separatorColor = null;
            }
            this.rankId = rankId;
        }
    }

    public Rank(String rankName) throws SQLException {
        try(Connection conn = Database.getConnection()){
        PreparedStatement statement = conn.prepareStatement("select id, rankDescription, prefix, suffix, chatColor, nickColor, separatorColor from Ranks where rankName = ?");
        statement.setString(1, rankName);
        ResultSet set = statement.executeQuery();
        if(!set.next()){
            throw new SQLException();
        }
        this.rankId = set.getInt(1);
        // The name comes from the argument rather than the row, since the query matched on it.
        this.rankName = rankName.replace("&", "§");
        this.rankDescription = set.getString(2).replace("&", "§");
        this.prefix = set.getString(3).replace("&", "§");
        this.suffix = set.getString(4).replace("&", "§");
        this.chatColor = ChatColor.of(set.getString(5).toUpperCase());
        this.nickColor = ChatColor.of(set.getString(6).toUpperCase());
        try{
            this.separatorColor = ChatColor.of(set.getString(7).toUpperCase());
        } catch (Exception e){
            this.separatorColor = null;
        }
        }

    }
    public ChatColor getSeparatorColor(){
        return separatorColor;
    }
    public String getPrefix(){
        return prefix;
    }
    public String getSuffix(){
        return suffix;
    }
    public ChatColor getChatColor(){
        return chatColor;
    }
    public ChatColor getNickColor(){
        return nickColor;
    }
    public String getRankName(){
        return rankName;
    }

    public int getRankId(){
        return rankId;
    }

    public String getRankDescription() {
        return rankDescription;
    }
}
