/*
 * Draws one part of a note list item, picked by the kind given at construction: 0 shows the pin
 * icon, 1 the bold title, and any other value the content preview. The class is a plain
 * two-argument function taking a Composer and a change mask, and invoke hands both to a composable
 * lambda that calls Content.
 */
package com.ralvolia.feature.notes.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.material.icons.outlined.PushPin
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import app.notes.db.Note
import app.strings.StringIds

class NoteItemComposable(
    private val note: Note,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content() }
        // The cast lets the no-argument composable lambda be called with the Composer and change
        // mask passed to invoke; the annotation only silences the unchecked-cast warning.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun Content() {
        when (kind) {
            0 -> {
                // Pinned notes get the filled pin, the others the outlined one (the library's
                // PushPin icons, which the code built inline).
                val icon = if (note.pinned) Icons.Filled.PushPin else Icons.Outlined.PushPin
                // The pin's content description is read from a string resource.
                Icon(icon, stringResource(StringIds.feature_notes_item_pin))
            }
            1 -> {
                val style = MaterialTheme.typography.titleMedium
                // An empty title shows the placeholder text, so the item never renders a blank
                // heading.
                Text(note.title.ifEmpty { "(No title)" }, fontWeight = FontWeight.Bold, style = style)
            }
            else -> {
                // Empty content emits nothing at all, so the item has no preview line.
                if (note.content.isNotEmpty()) {
                    val style = MaterialTheme.typography.bodySmall
                    // Long content stops at eight lines and ends with an ellipsis.
                    Text(note.content, overflow = TextOverflow.Ellipsis, maxLines = 8, style = style)
                }
            }
        }
    }
}
