package androidx.camera.core.impl.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.notes.db.Note
import app.strings.StringIds

/**
 * Composables of the launcher's own that the shrunk build merged under this name, written from
 * their callers: b, the remote mode bar's mode button (executor.g_2's remoteModeBar); d, the note
 * editor's title and text fields (notes' NotesContentLambda kind 0); e, the row of photo cards
 * (NotesComposeLambda kind 7), stands in m_2PhotoCards.kt.
 */
object m_2 {

    /** The icon centred in a button of the given width; white when selected, grey otherwise. */
    @JvmStatic
    @Composable
    fun b(icon: ImageVector, onClick: () -> Unit, isSelected: () -> Boolean, width: Float) {
        Box(Modifier.width(width.dp).fillMaxHeight().clickable(onClick = onClick), contentAlignment = Alignment.Center) {
            Icon(icon, null, tint = if (isSelected()) Color.White else Color.Gray)
        }
    }

    /** The note's title over its text, each edit handed to its callback. */
    @JvmStatic
    @Composable
    fun d(note: Note, onTitleChange: (String) -> Unit, onContentChange: (String) -> Unit, modifier: Modifier?) {
        Column((modifier ?: Modifier).fillMaxSize()) {
            TextField(note.title, onTitleChange, Modifier.fillMaxWidth(), singleLine = true,
                placeholder = { Text(stringResource(StringIds.feature_notes_input_note_title)) })
            TextField(note.content, onContentChange, Modifier.fillMaxWidth().weight(1f),
                placeholder = { Text(stringResource(StringIds.feature_notes_input_note_details)) })
        }
    }

}
