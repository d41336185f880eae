package androidx.camera.core.impl.utils

import androidx.camera.core.MiscUtils
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.notes.db.Note
import app.strings.StringIds
import com.ralvolia.api.launcher.model.potd.PhotoOfTheDay

/**
 * Composables of the launcher's own that the shrunk build merged under this name, written from
 * their callers: b, the remote mode bar's mode button (executor.g_2's remoteModeBar); d, the note
 * editor's title and text fields (NotesComposeLambda kind 0); e, the row of photo cards
 * (NotesComposeLambda kind 7).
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

    /** The photos as a row of cards of the given height, each with MiscUtils' photo card. */
    @JvmStatic
    @Composable
    fun e(photos: List<PhotoOfTheDay>, height: Float, onClick: Function1<*, *>, onAction: Function1<*, *>) {
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(photos) { photo ->
                MiscUtils.PhotoOfTheDayCard(Modifier.fillParentMaxWidth(0.9f).height(height.dp), photo, true, false, onClick, onAction, currentComposer, 0, 12)
            }
        }
    }
}
