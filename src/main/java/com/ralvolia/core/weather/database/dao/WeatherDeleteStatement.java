/*
 * Gives a Room SharedSQLiteStatement its SQL text, picking one fixed DELETE or UPDATE string by
 * the index set at construction. SharedSQLiteStatement builds its compiled statement from
 * createQuery, which callers then acquire, bind and release. So the index decides which table, and
 * which filter, every use of this instance touches.
 */
package com.ralvolia.core.weather.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WeatherDeleteStatement extends SharedSQLiteStatement {
    /**
     * Fixed for the life of the instance; negative values also fall through to the default case.
     */
    public final int index;

    public WeatherDeleteStatement(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.index = i;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // Index 8 to 25 and above 29 map to the notification delete; 26 to 29 delete a location's
        // weather rows. Cases 3, 7 and default take no argument. Every other case needs its ? bound before it runs.
        switch (this.index) {
            case 0:
                return "DELETE FROM weather_alerts WHERE `end` < ?";
            case 1:
                // Two placeholders: bind id at position 1 and locationId at position 2, in that
                // order.
                return "UPDATE weather_alerts SET seen=1 WHERE id=? AND locationId=?";
            case 2:
                return "DELETE FROM hidden_apps WHERE packageName = ?";
            case 3:
                return "DELETE FROM news_articles WHERE followed = 0 AND read = 0 AND seen = 0";
            case 4:
                return "DELETE FROM news_categories WHERE id = ?";
            case 5:
                return "DELETE FROM news_sources WHERE id = ?";
            case 6:
                return "DELETE FROM news_articles WHERE id = ?";
            case 7:
                return "DELETE FROM notes";
            case 26:
                return "DELETE FROM weather_air_pollution WHERE locationId = ?";
            case 27:
                return "DELETE FROM weather_current WHERE locationId = ?";
            case 28:
                return "DELETE FROM weather_daily WHERE locationId = ?";
            case 29:
                return "DELETE FROM weather_hourly WHERE locationId = ?";
            default:
                return "DELETE FROM notification";
        }
    }
}
