/*
 * Composable bodies for the note screens, chosen by caseIndex. Case 0 lays out the note editor
 * under its scaffold padding: a banner, a divider and the editor, plus a delete confirmation
 * dialog while the boolean state in secondary is true. Case 1 draws the list's sort menu over
 * every SortBy value, marking the current one from state. Any other caseIndex composes nothing,
 * because the when has no else branch.
 */
package com.ralvolia.feature.notes.ui

import com.ralvolia.core.ads.compose.NativeAdComposables
import com.ralvolia.core.ui.recyclerview.loop.layout.SharedComposables
import activities.screenName
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.notes.db.Note
import app.strings.StringIds
import com.ralvolia.feature.mru.appwidget.ScreenLambda

/**
 * The notes screens' kinds 0 (the note editor's body under its scaffold) and 1 (the list's sort
 * menu) of NotesComposeLambda, whose other kinds are other screens' (R8 merged them): moved out
 * of it verbatim. p1 is the scaffold padding (kind 0), p2 the composer.
 */
class NotesContentLambda(
    @JvmField val owner: Any?,
    // Selects which composable body this lambda runs.
    @JvmField val caseIndex: Int,
    @JvmField val state: Any?,
    @JvmField val secondary: Any?,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * p3 is ignored, and the body runs with a changed mask of 0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val mutable = Modifier
        when (caseIndex) {
            0 -> {
                // Fails with ClassCastException unless the caller passes PaddingValues as p1.
                val paddingValues = p1 as PaddingValues
                compose(p2) {
                    val composer = currentComposer
                    val activity = owner as EetNoteEditActivity
                    // Fills the screen first and then applies the scaffold padding, so the
                    // column's children stay clear of the app bars.
                    Column(Modifier.fillMaxSize().padding(paddingValues)) {
                    val filledSize = mutable.fillMaxWidth()
                    val nativeKey = stringResource(StringIds.native_banner_notes_edit)
                    NativeAdComposables.renderBanner50(filledSize, nativeKey, activity.screenName, 0, shouldBufferAnotherAd = false)
                    HorizontalDivider()
                    // Reading state.value during composition subscribes this body, so an updated
                    // note recomposes the editor. A null or non-Note value throws here.
                    val noteState = (state as State<*>).value as Note
                    // The callback is rebuilt only when the activity changes. Otherwise the
                    // remembered instance is reused across recompositions.
                    val function = remember(activity) {
                        // Handlers 0 and 1 are two separate instances that both capture the
                        // activity.
                        NoteTextChangeHandler(activity, 0)
                    }
                    val onContentChange = remember(activity) { NoteTextChangeHandler(activity, 1) }
                    androidx.camera.core.impl.utils.m_2.d(noteState, function, onContentChange, null)
                    }
                    // Read during composition, so setting it true or false shows or removes the
                    // dialog on the next frame.
                    val dialogState = secondary as MutableState<Boolean>
                    if (dialogState.value as Boolean) {
                        // Not keyed, so the setter keeps the dialogState it was built with for as
                        // long as the dialog stays in composition. It is rebuilt only when the
                        // dialog leaves and re-enters.
                        val dismiss = remember {
                            MutableStateSetter(dialogState, 2)
                        }
                        val onDismiss = dismiss as Function0<Unit>
                        // Positionally, the first argument is onDismissRequest and the second is
                        // the confirm button.
                        AlertDialog(
                            onDismiss,
                            { ScreenLambda(1, activity, dialogState).invoke(currentComposer, 0) },
                            dismissButton = { NoteEditorLambda(dialogState, 1).invoke(currentComposer, 0) },
                            title = { NotesComposableLambda2.deleteNoteTitle.invoke(currentComposer, 0) },
                        )
                    }
                }
            }

            // p1 is not used in this case; only the composer in p2 matters.
            1 -> {
                compose(p2) {
                    val label = stringResource(StringIds.feature_notes_sort_option)
                    val sortIcon = Icons.AutoMirrored.Filled.Sort
                    // Lists the options in enum declaration order.
                    val options = EetNotesListViewModel.SortBy.entries.toList()
                    val selected = (state as State<*>).value as EetNotesListViewModel.SortBy
                    val labelProvider = SortOptionLabel
                    val activity = owner as EetNotesListActivity
                    // Keyed on the activity alone, so the secondary captured here stays in use
                    // until the activity instance changes.
                    val onSelect = remember(activity) {
                        NotesUiCallback(activity, secondary, 0)
                    }
                    val function = onSelect as Function1<Any?, Unit>
                    SharedComposables.sortOptionMenu(
                        label, sortIcon, options, selected, labelProvider, function,
                        MaterialTheme.colorScheme.surface
                    )
                }
            }

        }
    }

    /** Runs [content] as this lambda's composable body. */
    private fun compose(composer: Any?, content: @Composable () -> Unit) {
        // Calls the composable lambda from ordinary code by passing the composer and a changed
        // mask of 0 explicitly.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
    }
}
