/*
 * Creates, drops, announces and checks the SQLite schema for six weather tables through hooks that
 * a RoomOpenHelper calls on its delegate. createAllTables and onValidateSchema each describe the
 * same tables: one as SQL text, the other as expected column maps. A change to a column must be
 * made in both, or opening the file fails validation. The database field is shared by the
 * lifecycle hooks, which read its callback list and pass the same connection to each callback.
 * Validation checks the tables in a fixed order and stops at the first one that differs.
 */
package weather.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ralvolia.core.weather.database.WeatherDatabase_Impl;

import java.util.List;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Delegate handed to a RoomOpenHelper, which picks the hook to run from the version and state of
 * the database file. None of these methods opens or closes the connection it receives; each one
 * only runs statements on it or reads it.
 */
public final class WeatherDatabaseSchema extends RoomOpenHelper.Delegate {
    /**
     * Database whose callbacks() list is read in dropAllTables, onCreate and onOpen, and whose
     * onOpened is called first when the file opens. It is set once in the constructor.
     */
    public final WeatherDatabase_Impl database;

    public WeatherDatabaseSchema(WeatherDatabase_Impl database) {
        // Schema version 5 is given to the base delegate. RoomOpenHelper compares it with the
        // version stored in the file to decide whether to create, migrate or just open the file.
        // Raise it together with any change to the SQL and the validation maps below.
        super(5);
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase connection) {
        // Keyed by locationId alone, so a location has at most one current-weather row. Every
        // other column is nullable, so a reading with missing fields can still be stored.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `weather_current` (`locationId` TEXT NOT NULL, `dt` INTEGER, `temp` REAL, `tempLow` REAL, `tempHigh` REAL, `feelsLike` REAL, `pressure` REAL, `humidity` REAL, `dewPoint` REAL, `uvi` REAL, `clouds` REAL, `sunrise` INTEGER, `sunset` INTEGER, `visibility` REAL, `windSpeed` REAL, `windDeg` REAL, `windGust` REAL, `weatherState` TEXT, `precipVol1h` REAL, `precipVol3h` REAL, `snowVol1h` REAL, `snowVol3h` REAL, PRIMARY KEY(`locationId`))");
        // Keyed by (locationId, pos). For example, rows ("abc", 0) and ("abc", 1) can exist
        // together. A second plain insert of ("abc", 0) breaks the key unless the insert replaces
        // the existing row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `weather_daily` (`locationId` TEXT NOT NULL, `pos` INTEGER NOT NULL, `dt` INTEGER, `sunrise` INTEGER, `sunset` INTEGER, `moonrise` INTEGER, `moonset` INTEGER, `moonPhase` REAL, `pressure` REAL, `humidity` REAL, `dewPoint` REAL, `windSpeed` REAL, `windDeg` REAL, `windGust` REAL, `clouds` REAL, `pop` REAL, `rain` REAL, `snow` REAL, `uvi` REAL, `weatherState` TEXT, `dayTemp` REAL, `min` REAL, `max` REAL, `nightTemp` REAL, `eveTemp` REAL, `mornTemp` REAL, `day` REAL, `night` REAL, `eve` REAL, `morn` REAL, PRIMARY KEY(`locationId`, `pos`))");
        // Same key shape as weather_daily, so hourly and daily rows for one location are numbered
        // by pos independently of each other.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `weather_hourly` (`locationId` TEXT NOT NULL, `pos` INTEGER NOT NULL, `dt` INTEGER, `temp` REAL, `feelsLike` REAL, `pressure` REAL, `humidity` REAL, `dewPoint` REAL, `uvi` REAL, `clouds` REAL, `visibility` REAL, `windSpeed` REAL, `windDeg` REAL, `windGust` REAL, `pop` REAL, `weatherState` TEXT, `precipVol1h` REAL, `precipVol3h` REAL, `snowVol1h` REAL, `snowVol3h` REAL, PRIMARY KEY(`locationId`, `pos`))");
        // name, lat and lon are NOT NULL with no default, so every insert must supply them. rank,
        // last_fetch and last_updated take '' or 0 when an insert leaves them out. Those default
        // texts must match the strings in onValidateSchema exactly.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `weather_location` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `state` TEXT, `country` TEXT, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `rank` TEXT NOT NULL DEFAULT '', `last_fetch` INTEGER NOT NULL DEFAULT 0, `last_updated` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // Uses the same (locationId, pos) key as the forecast tables. last_fetch falls back to 0
        // when an insert leaves it out.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `weather_air_pollution` (`locationId` TEXT NOT NULL, `pos` INTEGER NOT NULL, `dt` INTEGER, `aqi` INTEGER, `last_fetch` INTEGER NOT NULL DEFAULT 0, `co` REAL, `no` REAL, `no2` REAL, `o3` REAL, `so2` REAL, `pm2_5` REAL, `pm10` REAL, `nh3` REAL, PRIMARY KEY(`locationId`, `pos`))");
        // The key order is id, then locationId, which is the reverse of the other tables. id
        // defaults to '', so two alerts for one location that both lack an id share the key ('',
        // locationId) and only one of them can be stored. tags is NOT NULL with no default. The
        // default for seen is written as false and is matched by the string "false" in validation.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `weather_alerts` (`id` TEXT NOT NULL DEFAULT '', `locationId` TEXT NOT NULL, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `event` TEXT NOT NULL DEFAULT '', `sender` TEXT NOT NULL DEFAULT '', `senderName` TEXT NOT NULL DEFAULT '', `headline` TEXT NOT NULL DEFAULT '', `description` TEXT NOT NULL DEFAULT '', `instruction` TEXT NOT NULL DEFAULT '', `severity` TEXT NOT NULL DEFAULT '', `urgency` TEXT NOT NULL DEFAULT '', `tags` TEXT NOT NULL, `seen` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`id`, `locationId`))");
        // IF NOT EXISTS lets this run on a file that already has the table without raising an
        // error.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id leaves a single row, however many times table creation
        // runs.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9797b72dfa72eb54447b18dc8f43bd30')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase connection) {
        // No table here declares foreign keys, so the drop order has no effect. IF EXISTS lets the
        // drop run on a file that has only some of the tables. room_master_table is not dropped
        // here.
        connection.execSQL("DROP TABLE IF EXISTS `weather_current`");
        connection.execSQL("DROP TABLE IF EXISTS `weather_daily`");
        connection.execSQL("DROP TABLE IF EXISTS `weather_hourly`");
        connection.execSQL("DROP TABLE IF EXISTS `weather_location`");
        connection.execSQL("DROP TABLE IF EXISTS `weather_air_pollution`");
        connection.execSQL("DROP TABLE IF EXISTS `weather_alerts`");
        // The callback list is read only after the drops, so onDestructiveMigration sees the
        // emptied schema. A null list means no callbacks are registered, and the loop is skipped.
        List<RoomDatabase.Callback> arrayList = this.database.callbacks();
        if (arrayList != null) {
            Iterator<RoomDatabase.Callback> it = arrayList.iterator();
            while (it.hasNext()) {
                // Each callback receives the same connection, in list order. An exception from one
                // callback stops the later ones from running.
                it.next().onDestructiveMigration(connection);
            }
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase connection) {
        // No tables are created here. createAllTables does that work, and this hook only tells the
        // registered callbacks, in list order, that the file was just created.
        List<RoomDatabase.Callback> arrayList = this.database.callbacks();
        if (arrayList != null) {
            Iterator<RoomDatabase.Callback> it = arrayList.iterator();
            while (it.hasNext()) {
                it.next().onCreate(connection);
            }
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase connection) {
        // The database is told about the open connection before any callback runs. This way each
        // callback's onOpen sees a database that has already handled onOpened.
        this.database.onOpened(connection);
        List<RoomDatabase.Callback> arrayList = this.database.callbacks();
        if (arrayList != null) {
            Iterator<RoomDatabase.Callback> it = arrayList.iterator();
            while (it.hasNext()) {
                it.next().onOpen(connection);
            }
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase connection) {
        // Runs before any migration step. No FTS tables are declared in this schema, so the call
        // matters only if the file holds such triggers.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase connection) {
        // The initial capacity of 22 equals the number of weather_current columns. It is only a
        // sizing hint, so adding a column still works without changing it.
        HashMap hashMap = new HashMap(22);
        // The number is the column's place in the PRIMARY KEY clause (1 and 2 for the composite
        // keys, 0 for non-key columns). The boolean follows NOT NULL and the string after the
        // number follows DEFAULT. All three must agree with createAllTables, or validation fails.
        hashMap.put("locationId", new TableInfo.Column("locationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("dt", new TableInfo.Column("dt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("temp", new TableInfo.Column("temp", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("tempLow", new TableInfo.Column("tempLow", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("tempHigh", new TableInfo.Column("tempHigh", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("feelsLike", new TableInfo.Column("feelsLike", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("pressure", new TableInfo.Column("pressure", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("humidity", new TableInfo.Column("humidity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("dewPoint", new TableInfo.Column("dewPoint", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("uvi", new TableInfo.Column("uvi", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("clouds", new TableInfo.Column("clouds", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("sunrise", new TableInfo.Column("sunrise", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("sunset", new TableInfo.Column("sunset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("visibility", new TableInfo.Column("visibility", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("windSpeed", new TableInfo.Column("windSpeed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("windDeg", new TableInfo.Column("windDeg", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("windGust", new TableInfo.Column("windGust", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("weatherState", new TableInfo.Column("weatherState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("precipVol1h", new TableInfo.Column("precipVol1h", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("precipVol3h", new TableInfo.Column("precipVol3h", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("snowVol1h", new TableInfo.Column("snowVol1h", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap.put("snowVol3h", new TableInfo.Column("snowVol3h", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The two empty sets mean no foreign keys and no indices are expected. TableInfo.read
        // loads the table's actual structure from the open file, so the equals check compares the
        // declared shape with what is stored.
        TableInfo tableInfo = new TableInfo("weather_current", hashMap, new HashSet(0), new HashSet(0));
        TableInfo tableInfoRead = TableInfo.read(connection, "weather_current");
        // A mismatch returns at once, and the remaining tables are not checked. The message names
        // the table and its entity, then prints the expected and found descriptions so the
        // differing column can be found.
        if (!tableInfo.equals(tableInfoRead)) {
            return new RoomOpenHelper.ValidationResult(false, "weather_current(com.ralvolia.core.weather.database.model.onecall.CurrentWeatherEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoRead);
        }
        // Capacity 30 matches the 30 columns of weather_daily.
        HashMap hashMap2 = new HashMap(30);
        hashMap2.put("locationId", new TableInfo.Column("locationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 2 puts pos second in the composite key, matching PRIMARY KEY(`locationId`,
        // `pos`).
        hashMap2.put("pos", new TableInfo.Column("pos", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("dt", new TableInfo.Column("dt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("sunrise", new TableInfo.Column("sunrise", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("sunset", new TableInfo.Column("sunset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("moonrise", new TableInfo.Column("moonrise", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("moonset", new TableInfo.Column("moonset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("moonPhase", new TableInfo.Column("moonPhase", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("pressure", new TableInfo.Column("pressure", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("humidity", new TableInfo.Column("humidity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("dewPoint", new TableInfo.Column("dewPoint", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("windSpeed", new TableInfo.Column("windSpeed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("windDeg", new TableInfo.Column("windDeg", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("windGust", new TableInfo.Column("windGust", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("clouds", new TableInfo.Column("clouds", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("pop", new TableInfo.Column("pop", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("rain", new TableInfo.Column("rain", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("snow", new TableInfo.Column("snow", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("uvi", new TableInfo.Column("uvi", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("weatherState", new TableInfo.Column("weatherState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("dayTemp", new TableInfo.Column("dayTemp", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("min", new TableInfo.Column("min", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("max", new TableInfo.Column("max", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("nightTemp", new TableInfo.Column("nightTemp", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("eveTemp", new TableInfo.Column("eveTemp", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("mornTemp", new TableInfo.Column("mornTemp", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("day", new TableInfo.Column("day", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("night", new TableInfo.Column("night", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("eve", new TableInfo.Column("eve", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap2.put("morn", new TableInfo.Column("morn", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // As with weather_current, no foreign keys or indices are expected on weather_daily.
        TableInfo tableInfo2 = new TableInfo("weather_daily", hashMap2, new HashSet(0), new HashSet(0));
        TableInfo tableInfoRead2 = TableInfo.read(connection, "weather_daily");
        if (!tableInfo2.equals(tableInfoRead2)) {
            return new RoomOpenHelper.ValidationResult(false, "weather_daily(com.ralvolia.core.weather.database.model.onecall.DailyWeatherEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfoRead2);
        }
        // Capacity 20 matches the 20 columns of weather_hourly.
        HashMap hashMap3 = new HashMap(20);
        hashMap3.put("locationId", new TableInfo.Column("locationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("pos", new TableInfo.Column("pos", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("dt", new TableInfo.Column("dt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("temp", new TableInfo.Column("temp", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("feelsLike", new TableInfo.Column("feelsLike", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("pressure", new TableInfo.Column("pressure", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("humidity", new TableInfo.Column("humidity", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("dewPoint", new TableInfo.Column("dewPoint", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("uvi", new TableInfo.Column("uvi", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("clouds", new TableInfo.Column("clouds", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("visibility", new TableInfo.Column("visibility", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("windSpeed", new TableInfo.Column("windSpeed", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("windDeg", new TableInfo.Column("windDeg", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("windGust", new TableInfo.Column("windGust", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("pop", new TableInfo.Column("pop", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("weatherState", new TableInfo.Column("weatherState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("precipVol1h", new TableInfo.Column("precipVol1h", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("precipVol3h", new TableInfo.Column("precipVol3h", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("snowVol1h", new TableInfo.Column("snowVol1h", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap3.put("snowVol3h", new TableInfo.Column("snowVol3h", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This description must match the weather_hourly statement in createAllTables column for
        // column, with the same types and nullability.
        TableInfo tableInfo3 = new TableInfo("weather_hourly", hashMap3, new HashSet(0), new HashSet(0));
        TableInfo tableInfoRead3 = TableInfo.read(connection, "weather_hourly");
        if (!tableInfo3.equals(tableInfoRead3)) {
            return new RoomOpenHelper.ValidationResult(false, "weather_hourly(com.ralvolia.core.weather.database.model.onecall.HourlyWeatherEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfoRead3);
        }
        // Capacity 9 matches the nine columns of weather_location.
        HashMap hashMap4 = new HashMap(9);
        hashMap4.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is given as the two-character text '' (two single quotes), just as it
        // appears after DEFAULT in the SQL. Passing null here would expect no default and make
        // validation fail.
        hashMap4.put("rank", new TableInfo.Column("rank", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        // "0" mirrors DEFAULT 0. The same text is used for last_updated and for last_fetch in
        // weather_air_pollution.
        hashMap4.put("last_fetch", new TableInfo.Column("last_fetch", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        hashMap4.put("last_updated", new TableInfo.Column("last_updated", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        TableInfo tableInfo4 = new TableInfo("weather_location", hashMap4, new HashSet(0), new HashSet(0));
        TableInfo tableInfoRead4 = TableInfo.read(connection, "weather_location");
        if (!tableInfo4.equals(tableInfoRead4)) {
            return new RoomOpenHelper.ValidationResult(false, "weather_location(com.ralvolia.core.weather.database.model.location.WeatherLocationEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + tableInfoRead4);
        }
        // Capacity 13 matches the 13 columns of weather_air_pollution.
        HashMap hashMap5 = new HashMap(13);
        hashMap5.put("locationId", new TableInfo.Column("locationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap5.put("pos", new TableInfo.Column("pos", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap5.put("dt", new TableInfo.Column("dt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap5.put("aqi", new TableInfo.Column("aqi", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // last_fetch is the only non-key column in this table that is NOT NULL, and it carries the
        // "0" default to match the SQL.
        hashMap5.put("last_fetch", new TableInfo.Column("last_fetch", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        hashMap5.put("co", new TableInfo.Column("co", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap5.put("no", new TableInfo.Column("no", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap5.put("no2", new TableInfo.Column("no2", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap5.put("o3", new TableInfo.Column("o3", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap5.put("so2", new TableInfo.Column("so2", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap5.put("pm2_5", new TableInfo.Column("pm2_5", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap5.put("pm10", new TableInfo.Column("pm10", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap5.put("nh3", new TableInfo.Column("nh3", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo tableInfo5 = new TableInfo("weather_air_pollution", hashMap5, new HashSet(0), new HashSet(0));
        TableInfo tableInfoRead5 = TableInfo.read(connection, "weather_air_pollution");
        if (!tableInfo5.equals(tableInfoRead5)) {
            return new RoomOpenHelper.ValidationResult(false, "weather_air_pollution(com.ralvolia.core.weather.database.model.airpollution.AirPollutionEntity).\n Expected:\n" + tableInfo5 + "\n Found:\n" + tableInfoRead5);
        }
        // Capacity 14 matches the 14 columns of weather_alerts.
        HashMap hashMap6 = new HashMap(14);
        // id is key position 1 and has a '' default. It is the only key column in the schema that
        // has a default.
        hashMap6.put("id", new TableInfo.Column("id", "TEXT", true, 1, "''", TableInfo.CREATED_FROM_ENTITY));
        // locationId is key position 2 here, unlike every other table, where it is position 1.
        // Swapping these numbers would fail validation against PRIMARY KEY(`id`, `locationId`).
        hashMap6.put("locationId", new TableInfo.Column("locationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap6.put("start", new TableInfo.Column("start", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap6.put("end", new TableInfo.Column("end", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        hashMap6.put("event", new TableInfo.Column("event", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        hashMap6.put("sender", new TableInfo.Column("sender", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        hashMap6.put("senderName", new TableInfo.Column("senderName", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        hashMap6.put("headline", new TableInfo.Column("headline", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        hashMap6.put("description", new TableInfo.Column("description", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        hashMap6.put("instruction", new TableInfo.Column("instruction", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        hashMap6.put("severity", new TableInfo.Column("severity", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        hashMap6.put("urgency", new TableInfo.Column("urgency", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        hashMap6.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // "false" must match the DEFAULT text in the weather_alerts statement exactly.
        hashMap6.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        TableInfo tableInfo6 = new TableInfo("weather_alerts", hashMap6, new HashSet(0), new HashSet(0));
        TableInfo tableInfoRead6 = TableInfo.read(connection, "weather_alerts");
        // The test is reversed for the last table. Reaching a match here means all six tables
        // matched, so success is returned with no message. A new table would need its own check
        // placed before this return.
        if (tableInfo6.equals(tableInfoRead6)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        // Returned only when weather_alerts is the one table that differs. The earlier five tables
        // have already matched by this point.
        return new RoomOpenHelper.ValidationResult(false, "weather_alerts(com.ralvolia.core.weather.database.model.onecall.WeatherAlertsEntity).\n Expected:\n" + tableInfo6 + "\n Found:\n" + tableInfoRead6);
    }
}
