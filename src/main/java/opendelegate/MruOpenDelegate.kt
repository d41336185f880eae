/*
 * Room's open helper calls these hooks with schema version 1. createAllTables builds the entry
 * table on a new database, dropAllTables removes it, and onCreate and onOpen pass the database on
 * to MruDatabase_Impl.
 */
package opendelegate

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ralvolia.feature.mru.database.MruDatabase_Impl

/**
 * Creates and opens the MRU database's schema: the one "entry" table of launch counts.
 */
internal class MruOpenDelegate(private val database: MruDatabase_Impl) : RoomOpenHelper.Delegate(1) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        // Each row counts the launches of one component name, and SQLite assigns the autoincrement
        // id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `entry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `component_name` TEXT NOT NULL, `launch_count` INTEGER NOT NULL, `launch_count_day` INTEGER NOT NULL, `launch_ts` INTEGER NOT NULL)")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `entry`")
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
        database.onDatabaseCreated(db)
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        database.onDatabaseOpened(db)
    }
}
