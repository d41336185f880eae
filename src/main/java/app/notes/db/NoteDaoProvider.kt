/*
 * Maps Note to and from the notes table by hand through Room's adapter and query helpers. The
 * insert, delete and update adapters share one column binding order, and getAllNotes re-reads the
 * whole table into a fresh list each time it changes.
 */
package app.notes.db

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.ralvolia.feature.notes.db.NoteDatabase_Impl
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * Each provider builds its own adapters, all on the one database passed in.
 */
class NoteDaoProvider(@JvmField val database: NoteDatabase_Impl) {
    @JvmField
    val insertAdapter: EntityInsertionAdapter<Note> = object : EntityInsertionAdapter<Note>(database) {
        // nullif turns a bound id of 0, as in Note.EMPTY, into NULL. OR ABORT makes a constraint
        // violation fail the statement.
        override fun createQuery() =
            "INSERT OR ABORT INTO `notes` (`id`,`title`,`content`,`pinned`,`createdAt`,`lastModified`) VALUES (nullif(?, 0),?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: Note) = bindNote(statement, entity)
    }
    @JvmField
    val deletionAdapter: EntityDeletionOrUpdateAdapter<Note> = object : EntityDeletionOrUpdateAdapter<Note>(database) {
        override fun createQuery() = "DELETE FROM `notes` WHERE `id` = ?"

        // Only the id is bound, so a note matches for deletion by key alone, whatever its other
        // fields hold.
        override fun bind(statement: SupportSQLiteStatement, entity: Note) = statement.bindLong(1, entity.id)
    }
    @JvmField
    val updateAdapter: EntityDeletionOrUpdateAdapter<Note> = object : EntityDeletionOrUpdateAdapter<Note>(database) {
        override fun createQuery() =
            "UPDATE OR ABORT `notes` SET `id` = ?,`title` = ?,`content` = ?,`pinned` = ?,`createdAt` = ?,`lastModified` = ? WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: Note) {
            bindNote(statement, entity)
            // Slot 7 is the WHERE id. It is the same id bound into slot 1, so the row keeps its
            // key while the other columns are overwritten.
            statement.bindLong(7, entity.id)
        }
    }

    /** Every note, read again whenever the notes table changes. */
    fun getAllNotes(): Flow<List<Note>> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM notes", 0)
        // The flag is false because the read runs outside a transaction. The Callable reruns
        // whenever the notes table is invalidated, emitting a new list each time.
        return CoroutinesRoom.createFlow(database, false, arrayOf("notes"), Callable {
            val cursor = query(database, query, false)
            try {
                // Columns are looked up by name because SELECT * fixes no order; a missing column
                // throws instead of misreading data.
                val idIndex = getColumnIndexOrThrow(cursor, "id")
                val titleIndex = getColumnIndexOrThrow(cursor, "title")
                val contentIndex = getColumnIndexOrThrow(cursor, "content")
                val pinnedIndex = getColumnIndexOrThrow(cursor, "pinned")
                val createdAtIndex = getColumnIndexOrThrow(cursor, "createdAt")
                val lastModifiedIndex = getColumnIndexOrThrow(cursor, "lastModified")
                // The list is presized to the cursor's row count, so adding rows never triggers a
                // resize.
                val notes = ArrayList<Note>(cursor.count)
                while (cursor.moveToNext()) {
                    notes.add(
                        Note(
                            cursor.getLong(idIndex),
                            cursor.getString(titleIndex),
                            cursor.getString(contentIndex),
                            cursor.getInt(pinnedIndex) != 0,
                            cursor.getLong(createdAtIndex),
                            cursor.getLong(lastModifiedIndex)
                        )
                    )
                }
                notes
            } finally {
                // The finally block closes the cursor even when a column lookup or row mapping
                // throws.
                cursor.close()
            }
        })
    }

    /**
     * Slots 1 to 6 follow the column order written in both the insert and the update SQL, so
     * changing one statement's column list requires changing this too.
     */
    private fun bindNote(statement: SupportSQLiteStatement, note: Note) {
        statement.bindLong(1, note.id)
        statement.bindString(2, note.title)
        statement.bindString(3, note.content)
        statement.bindLong(4, if (note.pinned) 1L else 0L)
        statement.bindLong(5, note.createdAt)
        statement.bindLong(6, note.lastModified)
    }
}
