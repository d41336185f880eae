package app.mru

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import recent.MruEntry

/**
 * Removes one MRU entry by its id (UsageDao.insertEntry, called by MruRepository.delete(entry)).
 */
class MruEntryInsertAdapter(database: RoomDatabase, val queryId: Int) : EntityDeletionOrUpdateAdapter<MruEntry>(database) {

    override fun createQuery(): String = "DELETE FROM `entry` WHERE `id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: MruEntry) {
        statement.bindLong(1, entity.id)
    }
}
