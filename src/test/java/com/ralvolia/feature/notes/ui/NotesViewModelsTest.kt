package com.ralvolia.feature.notes.ui

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.notes.db.Note
import com.ralvolia.feature.notes.db.NoteDatabase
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
        if (::db.isInitialized) db.close()
    }

    @Suppress("UNCHECKED_CAST")
    private fun EetNotesListViewModel.shown(): List<Note> =
        runBlocking { withTimeout(5_000) { notes.first() as List<Note> } }

    private suspend fun NoteEditViewModel.type(edit: (Note) -> Note) {
        mutableUiState.value = edit(uiState.value!!)
        updateHasChanges()
        save()
    }

    @Test
    fun noteIsWrittenEditedDeletedAndRestored() = runBlocking {
        val list = EetNotesListViewModel(db.noteDao())
        val editor = NoteEditViewModel(db.noteDao())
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
        list.insert(edited)
        assertEquals(listOf(edited), list.shown())
    }

    @Test
    fun newNoteLeftBlankIsDeletedOnSave() = runBlocking {
        val editor = NoteEditViewModel(db.noteDao())
        editor.findNoteById(Note.EMPTY.id)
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
        assertEquals(listOf(2L, 3L, 1L), list.shown().map { it.id })
        list.setSortBy(EetNotesListViewModel.SortBy.CREATED_AT)
        assertEquals(listOf(1L, 3L, 2L), list.shown().map { it.id })
        list.setSortBy(EetNotesListViewModel.SortBy.TITLE)
        assertEquals(listOf("a", "b", "c"), list.shown().map { it.title })
    }
}
