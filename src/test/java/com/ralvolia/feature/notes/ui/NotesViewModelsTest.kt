/*
 * Drives the notes list and editor view models against an in-memory Room database. Each test
 * writes through an editor or the list, then reads back the first list that the list model emits.
 * Koin and Firebase come from the app's test start, and each test gets its own database, closed
 * afterwards.
 */
package com.ralvolia.feature.notes.ui

import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.notes.db.Note
import com.ralvolia.feature.notes.db.NoteDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit
import testsupport.startTestApp

@RunWith(RobolectricTestRunner::class)
class NotesViewModelsTest {
    private lateinit var db: NoteDatabase

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The analytics that the view models log to read the app context from Koin and send to
        // Firebase, both set up by the app's start.
        startTestApp(context)
        db = Room.inMemoryDatabaseBuilder(context, NoteDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun tearDown() {
        stopKoin()
        // The check covers a setUp that threw before the database was built.
        if (::db.isInitialized) db.close()
    }

    /** The first list that [notes] gives; its rows come from a LiveData that posts to the main looper, which this thread runs. */
    @Suppress("UNCHECKED_CAST")
    private fun EetNotesListViewModel.shown(): List<Note> {
        // Unconfined starts collecting at once on this thread, so the looper idling below can
        // deliver the LiveData's post.
        val first = CoroutineScope(Dispatchers.Unconfined).async { notes.first() as List<Note> }
        val end = System.currentTimeMillis() + 5_000
        // Idles the main looper in 10 ms steps for up to 5 seconds, so each step runs what has
        // been posted.
        while (!first.isCompleted && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
        // The 1 ms time-out turns a list that never came into a TimeoutCancellationException
        // instead of a hang.
        return runBlocking { withTimeout(1) { first.await() } }
    }

    private suspend fun NoteEditViewModel.type(edit: (Note) -> Note) {
        // The edited copy of the current state replaces it, as typing would; changes are then
        // marked before the save.
        mutableUiState.value = edit(uiState.value!!)
        updateHasChanges()
        save()
    }

    @Test
    fun noteIsWrittenEditedDeletedAndRestored() = runBlocking {
        val list = EetNotesListViewModel(db.noteDao())
        val editor = NoteEditViewModel(db.noteDao())
        // Note.EMPTY's id opens a new note, so the single row after saving is that note.
        editor.findNoteById(Note.EMPTY.id)
        editor.type { it.copy(title = "Shopping") }
        val written = list.shown().single()
        assertEquals("Shopping", written.title)
        assertTrue(written.createdAt > 0 && written.createdAt == written.lastModified)

        val again = NoteEditViewModel(db.noteDao())
        again.findNoteById(written.id)
        again.type { it.copy(content = "milk") }
        val edited = list.shown().single()
        assertEquals("milk", edited.content)
        assertEquals(written.createdAt, edited.createdAt)

        list.delete(edited)
        assertTrue(list.shown().isEmpty())
        // Inserting the deleted note back restores it unchanged, so the list equals the one edited
        // note.
        list.insert(edited)
        assertEquals(listOf(edited), list.shown())
    }

    @Test
    fun newNoteLeftBlankIsDeletedOnSave() = runBlocking {
        val editor = NoteEditViewModel(db.noteDao())
        editor.findNoteById(Note.EMPTY.id)
        // Opening a new note already stores a row, which the blank title then removes on save.
        assertEquals(1, EetNotesListViewModel(db.noteDao()).shown().size)
        editor.type { it.copy(title = "   ") }
        assertTrue(EetNotesListViewModel(db.noteDao()).shown().isEmpty())
    }

    @Test
    fun unknownIdLeavesNoNoteAndUnchangedNoteIsNotWritten() = runBlocking {
        val list = EetNotesListViewModel(db.noteDao())
        list.insert(Note(7, "a", "b", false, 10, 20))
        val editor = NoteEditViewModel(db.noteDao())
        editor.findNoteById(7)
        editor.save()
        // A save with nothing changed keeps lastModified at 20, as inserted.
        assertEquals(20L, list.shown().single().lastModified)
        editor.findNoteById(8)
        assertNull(editor.uiState.value)
    }

    @Test
    fun notesAreSortedByTheChosenOrder() {
        val list = EetNotesListViewModel(db.noteDao())
        runBlocking {
            list.insert(Note(1, "b", "", false, 300, 100))
            list.insert(Note(2, "c", "", false, 100, 300))
            list.insert(Note(3, "a", "", false, 200, 200))
        }
        // The default order is newest lastModified first: 300, 200 and 100 give ids 2, 3 and 1.
        assertEquals(listOf(2L, 3L, 1L), list.shown().map { it.id })
        list.setSortBy(EetNotesListViewModel.SortBy.CREATED_AT)
        // CREATED_AT orders by creation time, newest first: 300, 200 and 100 give ids 1, 3 and 2.
        assertEquals(listOf(1L, 3L, 2L), list.shown().map { it.id })
        list.setSortBy(EetNotesListViewModel.SortBy.TITLE)
        // TITLE sorts the titles in alphabetical order.
        assertEquals(listOf("a", "b", "c"), list.shown().map { it.title })
    }
}
