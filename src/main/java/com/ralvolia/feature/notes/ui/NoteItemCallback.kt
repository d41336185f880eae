package com.ralvolia.feature.notes.ui

import android.content.Intent
import androidx.compose.runtime.MutableState
import app.notes.db.Note

/**
 * A note's callbacks in the notes list, chosen by [kind]: 2 opens the editor on the note from the
 * [target] activity, 3 marks the note as selected in the [target] state (the delete dialog).
 */
class NoteItemCallback(private val target: Any, private val kind: Int) : (Note) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(note: Note) {
        when (kind) {
            2 -> {
                val activity = target as EetNotesListActivity
                activity.startActivity(Intent(activity, EetNoteEditActivity::class.java).putExtra("note_id", note.id))
            }
            else -> (target as MutableState<Note?>).value = note
        }
    }
}
