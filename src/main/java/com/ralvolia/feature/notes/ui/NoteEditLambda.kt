package com.ralvolia.feature.notes.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvolia.kmp.games.foundation.data.models.GameAction
import com.ralvolia.kmp.games.foundation.data.repository.debug.DebugModeState
import com.ralvolia.kmp.games.sudoku.model.GameInputMode
import com.ralvolia.kmp.games.sudoku.model.SudokuGame
import com.ralvolia.kmp.games.sudoku.ui.components.InputModeControls
import app.notes.db.Note
import app.ui.theme2.DimensDefaults.LocalDimens

/**
 * Composable lambda bodies that share one class; [branch] selects which body runs (0-1 the note
 * editor's, 2 Sudoku's; kinds 3 and else are NoteEditSlotLambda's).
 */
class NoteEditLambda(
    @JvmField val branch: Int,
    @JvmField val dialogState: Any?,
    @JvmField val activity: Any?,
    @JvmField val note: Any?,
    @JvmField val copied: Any?,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Builds the branch 1 body. Arguments land in fields by position, so `activity` holds the
     * dialog visibility state and `copied` holds the menu state.
     */
    constructor(note: State<*>, dialogState: EetNoteEditActivity, copied: MutableState<*>, activity: MutableState<*>) : this(1, dialogState, activity, note, copied)

    /**
     * Every branch runs its content in [composer]; the scope and the [changed] flags are not read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        when (branch) {
            0 -> compose(composer) {
                // Items of the overflow dropdown menu
                val editActivity = dialogState as EetNoteEditActivity
                val currentNote = activity as Note
                val menuState = note as MutableState<Boolean>
                // A new handler is built only when the activity or the note differs from the
                // last pass. Otherwise the stored handler is reused.
                val onFirstClick = remember(editActivity, currentNote) { NoteActionHandler(editActivity, currentNote, menuState, 0) } as () -> Unit
                DropdownMenuItem(
                    text = { NotesComposableSingletons.lambda3.invoke(currentComposer, 0) },
                    onClick = onFirstClick,
                    leadingIcon = { NotesComposableSingletons.lambda4.invoke(currentComposer, 0) },
                )
                val onSecondClick = remember(editActivity, currentNote) { NoteActionHandler(editActivity, currentNote, menuState, 1) } as () -> Unit
                DropdownMenuItem(
                    text = { NotesComposableSingletons.lambda5.invoke(currentComposer, 0) },
                    onClick = onSecondClick,
                    leadingIcon = { NotesComposableSingletons.lambda6.invoke(currentComposer, 0) },
                )
                // This handler has no keys, so it is built only once. Later passes keep the first
                // NoteDialogAction even if `copied` or `note` now point at other states.
                val onThirdClick = remember { NoteDialogAction(copied as MutableState<Boolean>, menuState) }
                DropdownMenuItem(
                    text = { NotesComposableSingletons.lambda7.invoke(currentComposer, 0) },
                    onClick = onThirdClick,
                    leadingIcon = { NotesComposableSingletons.lambda8.invoke(currentComposer, 0) },
                )
            }
            1 -> compose(composer) {
                // Actions of the top app bar, shown once a note is loaded
                val currentNote = (note as State<*>).value as Note?
                if (currentNote != null) {
                    val editActivity = dialogState as EetNoteEditActivity
                    // Only the activity is checked here, because this action does not capture
                    // the note.
                    val onFirstClick = remember(editActivity) { NoteActionCallback(editActivity, 1) }
                    IconButton(onFirstClick) { NoteItemComposable(currentNote, 0).invoke(currentComposer, 0) }
                    val onSecondClick = remember(editActivity, currentNote) { PdfExportAction(editActivity, currentNote, 2) }
                    IconButton(onSecondClick) { NotesComposableSingletons.lambda2.invoke(currentComposer, 0) }
                    val menuState = copied as MutableState<*>
                    // The menu setter is also built once and never rebuilt. It only ever
                    // writes to the state held in `copied`.
                    val onThirdClick = remember { MutableStateSetter(menuState, 0) } as () -> Unit
                    val dialogVisibleState = activity as MutableState<*>
                    IconButton(onThirdClick) {
                        NoteScreenContentLambda(menuState, editActivity, currentNote, dialogVisibleState).invoke(currentComposer, 0)
                    }
                }
            }
            2 -> compose(composer) {
                // Sudoku input mode controls with the remaining action count
                val inputMode = (dialogState as SudokuGame).inputMode
                // In debug mode the count is replaced by the infinity sign instead of showing
                // the real number; a null action shows "0" rather than hiding the count.
                val countText = if ((activity as DebugModeState).infinitePower) "\u221e" else ((note as GameAction?)?.count ?: 0).toString()
                // `copied` is passed on as the callback that receives the chosen input mode.
                InputModeControls(inputMode, countText, copied as (GameInputMode) -> Unit)
            }
        }
    }

    /** Runs [content] as this lambda's composable body. */
    private fun compose(composer: Any?, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
    }
}
