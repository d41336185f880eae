/*
 * Writes a notes database file by hand with an older schema that has no pinned column, adds one
 * row, and sets the file's version. It then opens the file through Room and reads the notes. At
 * version 2 the row must survive with pinned false; at version 3 the same schema must make Room
 * throw.
 */
package com.ralvolia.feature.notes.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.notes.db.Note
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoteDatabaseTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** A notes file as an older version left it: the same table without the pinned column. */
    private fun oldFile(version: Int) {
        // This is the same file name that openNotes gives Room, so Room opens this file.
        val file = context.getDatabasePath("feat-notes")
        file.parentFile?.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE `notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL)")
            old.execSQL("INSERT INTO notes (title, content, createdAt, lastModified) VALUES (?, ?, ?, ?)", arrayOf<Any>("old", "text", 5L, 6L))
            // Room compares this user version with its schema version to decide whether to
            // migrate.
            old.version = version
        }
    }

    private fun openNotes(): List<Note> {
        val db = Room.databaseBuilder(context, NoteDatabase::class.java, "feat-notes").build()
        try {
            // The 5 s timeout stops the test from hanging if the flow never emits.
            return runBlocking { withTimeout(5_000) { db.noteDao().getAllNotes().first() } }
        } finally {
            // Closing in finally releases the file whether the open or the read fails.
            db.close()
        }
    }

    @Test
    fun versionTwoNotesAreKeptAndUnpinnedAfterTheUpgrade() {
        oldFile(2)
        assertEquals(listOf(Note(1, "old", "text", false, 5, 6)), openNotes())
    }

    @Test
    fun aCurrentVersionFileWithAnotherSchemaIsRefused() {
        oldFile(3)
        // A file at version 3 without the pinned column fails Room's schema check with
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { openNotes() }
    }
}
