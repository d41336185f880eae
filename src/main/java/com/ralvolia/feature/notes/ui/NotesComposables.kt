/*
 * Composables for the notes list. They cover the empty-list message, a bordered note card with
 * separate click and long-click actions, and a section header. The staggered grid splits the notes
 * into pinned and unpinned groups, then passes both groups and both callbacks to
 * NotesSharedTransitionContent inside a SharedTransitionLayout.
 */
package com.ralvolia.feature.notes.ui

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.notes.db.Note
import app.strings.StringIds

/**
 * Stateless holder; each function reads theme values from MaterialTheme at the call site, so the
 * same card or header changes look with the surrounding theme.
 */
object NotesComposables {
    /**
     * Shows the empty-list string. An omitted modifier is Modifier.Companion.
     */
    @JvmStatic
    @Composable
    fun EmptyListMessage(composeModifier: Modifier = Modifier) {
        // Resolved against the current configuration, so a locale change recomposes with the new
        // text.
        val message = stringResource(StringIds.feature_notes_empty_list)
        val textStyle = MaterialTheme.typography.bodyLarge
        // The text is centred within whatever width the caller's modifier gives it.
        Text(message, composeModifier, textAlign = TextAlign.Center, style = textStyle)
    }

    /**
     * Modifier order matters: width first, then clip, then border, then clickable. Because clip
     * comes before combinedClickable, the press ripple is cut to the same small shape the border
     * draws.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun NoteCard(note: Note, function1: (Note) -> Unit, function12: (Note) -> Unit, composeModifier: Modifier) {
        val note2 = note
        val sizedModifier = composeModifier.fillMaxWidth()
        val clip = sizedModifier.clip(MaterialTheme.shapes.small)
        // onSurface at 12% opacity, so the outline follows light and dark schemes without a
        // dedicated colour.
        val borderColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f)
        val shape = MaterialTheme.shapes.small
        val border = clip.border(1.dp, borderColor, shape)
        // The action is rebuilt when the note or function12 changed. Otherwise the remembered
        // action is reused.
        val longClickAction = remember(note2, function12) { NoteItemClickAction(function12, note2, 0) as Function0<Unit> }
        // Same rule, keyed on function1 instead of function12.
        val clickAction = remember(note2, function1) { NoteItemClickAction(function1, note2, 1) as Function0<Unit> }
        // function12 runs on long press and function1 on a normal tap, each receiving this card's
        // note.
        val clickable = border.combinedClickable(onLongClick = longClickAction, onClick = clickAction)

        ListItem(
            headlineContent = { (NoteItemComposable(note2, 1) as Function2<Composer, Int, Unit>).invoke(currentComposer, 0) },
            modifier = clickable,
            supportingContent = { (NoteItemComposable(note2, 2) as Function2<Composer, Int, Unit>).invoke(currentComposer, 0) },
        )
    }

    /**
     * Every element of list is cast to Note, so any other element throws ClassCastException. The
     * split runs on each recomposition because nothing here remembers it.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalSharedTransitionApi::class)
    @JvmStatic
    @Composable
    fun NotesStaggeredGrid(
        list: List<Any?>,
        onNoteClick: (Note) -> Unit,
        onNoteLongClick: (Note) -> Unit,
        displayMode: EetNotesListActivity.DisplayMode,
        lazyStaggeredGridState: LazyStaggeredGridState = rememberLazyStaggeredGridState(),
    ) {
        // Pinned notes first, the rest after.
        val iterable: Iterable<Any?> = list
        // First pass keeps pinned notes in their original order. For example, [A, B(pinned), C]
        // gives pinned [B] and unpinned [A, C]. An empty list gives two empty groups.
        val pinned = ArrayList<Any?>()
        for (next in iterable) {
            if ((next as Note).pinned) {
                pinned.add(next)
            }
        }
        val unpinned = ArrayList<Any?>()
        for (next2 in iterable) {
            if (!(next2 as Note).pinned) {
                unpinned.add(next2)
            }
        }
        // Packed and destructured so both groups reach the content as separate arguments.
        val pair = Pair<List<Any?>, List<Any?>>(pinned, unpinned)
        val pinnedNotes = pair.component1()
        val unpinnedNotes = pair.component2()

        SharedTransitionLayout {
            // The unchecked casts only erase the parameter type, so the content must call these
            // callbacks with Note values.
            NotesSharedTransitionContent(displayMode, lazyStaggeredGridState, pinnedNotes, onNoteClick as (Any?) -> Unit, onNoteLongClick as (Any?) -> Unit, unpinnedNotes)
                .invoke(this, currentComposer, 0)
        }
    }

    /**
     * An omitted modifier is Modifier.Companion.
     */
    @JvmStatic
    @Composable
    fun SectionHeader(composeModifier: Modifier = Modifier, title: String) {
        // Positional padding is horizontal 4dp and vertical 8dp.
        Text(title, composeModifier.padding(4.dp, 8.dp), style = MaterialTheme.typography.titleSmall)
    }
}
