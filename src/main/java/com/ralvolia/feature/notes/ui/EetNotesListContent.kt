/*
 * Builds the padded body of the notes list screen as scaffold content that takes PaddingValues.
 * invoke runs Content inside the given composer. Content reads the notes, selectedNote and
 * recentlyDeleted states, so a change to any of them recomposes the body. A non-null selectedNote
 * opens the dialog. A non-null recentlyDeleted is consumed at once to launch the undo snackbar on
 * scope.
 */
package com.ralvolia.feature.notes.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import activities.screenName
import com.ralvolia.core.ads.compose.NativeAdComposables
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.notes.db.Note
import app.strings.StringIds

/**
 * Content body of the notes list screen.
 *
 * Renders a native banner ad, a divider, the notes list (an empty message when there
 * are no notes, a progress indicator while they are still loading), the dialog for
 * the selected note, and the undo snackbar after a note was deleted.
 */
class EetNotesListContent(
    val activity: EetNotesListActivity,
    val notes: State<List<Note>?>,
    val selectedNote: MutableState<Note?>,
    val displayMode: MutableState<EetNotesListActivity.DisplayMode>,
    val recentlyDeleted: MutableState<Note?>,
    val scope: CoroutineScope,
    val snackbarHostState: SnackbarHostState,
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(
        innerPadding: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = { Content(innerPadding) }
        // A @Composable lambda takes the composer and change flags as extra parameters, so this
        // cast runs Content with the composer given to invoke, always with 0 as the flags.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Content(innerPadding: PaddingValues) {
        // ── Column filling the padded scaffold body ──
        Column(Modifier.fillMaxSize().padding(innerPadding)) {

        // ── Native banner ad ──
        NativeAdComposables.renderBanner50(Modifier.fillMaxWidth(), stringResource(StringIds.native_banner_notes_list), activity.screenName, 0, shouldBufferAnotherAd = false)

        // ── Divider ──
        HorizontalDivider()

        // ── Box taking the remaining height ──
        Box(Modifier.fillMaxWidth().weight(1.0f, true)) {

        // ── Note list ──
        val currentNotes = notes.value
        val center = Alignment.Center
        // listShown stays null only while notes.value is null, before the notes are loaded. An
        // empty list still counts as shown, so it gets the message and no spinner.
        var listShown: Unit? = null
        if (currentNotes != null) {
            if (currentNotes.isEmpty()) {
                NotesComposables.EmptyListMessage(
                    Modifier.padding(32.dp).align(center),
                )
            } else {
                // The click callback is rebuilt when the activity changes. Otherwise the stored
                // one is reused.
                val onNoteClick = remember(activity) { NoteItemCallback(activity, 2) }
                // This callback is remembered without keys, so it is built on the first
                // composition and reused afterwards. The click callback above is rebuilt when
                // activity changes.
                val onNoteLongClick = remember { NoteItemCallback(selectedNote, 3) }
                NotesComposables.NotesStaggeredGrid(
                    currentNotes,
                    onNoteClick,
                    onNoteLongClick,
                    displayMode.value,
                )
            }
            listShown = Unit
        }

        // Notes not loaded yet: progress indicator
        if (listShown == null) {
            // The spinner shows only until the first non-null notes value arrives, centered in the
            // box that takes the remaining height.
            CircularProgressIndicator(Modifier.padding(12.dp).align(center))
        }
        }
        }

        // ── Dialog for the selected note ──
        val currentSelectedNote = selectedNote.value
        // The dialog is composed only while selectedNote holds a note. Its confirm slot receives
        // that note together with selectedNote and recentlyDeleted.
        if (currentSelectedNote != null) {
            // The dismiss handler is remembered once, so the same instance is passed on every
            // recomposition. It is cast to () -> Unit for onDismissRequest.
            val onDismiss = remember { MutableStateSetter(selectedNote, 7) }
            @Suppress("UNCHECKED_CAST")
            AlertDialog(
                onDismissRequest = onDismiss as () -> Unit,
                confirmButton = { NoteScreenContentLambda(activity, currentSelectedNote, selectedNote, recentlyDeleted).invoke(currentComposer, 0) },
                dismissButton = { NoteEditorLambda(selectedNote, 2).invoke(currentComposer, 0) },
                title = { NotesComposableLambda2.deleteNoteDialogTitle.invoke(currentComposer, 0) },
            )
        }

        // ── Deletion snackbar ──
        val deletedNote = recentlyDeleted.value
        if (deletedNote != null) {
            // The state is cleared before the launch so the next recomposition reads null and does
            // not start a second snackbar for the same deletion. The note stays in deletedNote for
            // the undo action.
            recentlyDeleted.value = null
            val snackBarText = stringResource(StringIds.feature_notes_snack_note_deleted)
            val undoLabel = stringResource(StringIds.action_undo)
            // The block is keyed on both strings, the activity and the note, so a new block is
            // built only when one of them changes, for example when a different note is deleted.
            val showUndo: suspend CoroutineScope.() -> Unit = remember(snackBarText, undoLabel, activity, deletedNote) {
                {
                    activity.showNoteSnackbar(snackbarHostState, snackBarText, undoLabel, deletedNote)
                }
            }
            // The block is a suspend function, so it cannot run directly in composition and is
            // started as a coroutine on scope instead.
            scope.launch(block = showUndo)
        }
    }
}
