package com.ralvolia.feature.notes.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsEventSink
import app.strings.StringIds

import com.ralvolia.kmp.games.foundation.data.models.Challenge
import com.ralvolia.kmp.games.foundation.data.models.GameAction
import com.ralvolia.kmp.games.foundation.data.repository.debug.DebugModeState
import com.ralvolia.kmp.games.sudoku.model.GameInputMode
import com.ralvolia.kmp.games.sudoku.model.SudokuGame
import com.ralvolia.kmp.games.sudoku.ui.components.InputModeControls
import com.ralvolia.kmp.games.branolin.models.BranoLinGame
import com.ralvolia.kmp.games.branolin.ui.components.PausedOverlay
import com.ralvolia.kmp.games.branolin.ui.screens.game.BranoLinGameViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timeformat.formatGameTimer
import app.notes.db.Note

import java.util.Locale

/**
 * Composable content shared by several screens; [kind] selects which part is rendered
 * and how the captured values are read.
 */
@OptIn(ExperimentalMaterial3Api::class)
class NoteScreenContentLambda : (Composer, Int) -> Unit {
    /**
     * Only the constructors set this. Kind 0 comes from the edit-activity constructor, 1 from the
     * list-activity constructor and 3 from the last constructor, which takes any value. Kinds 2
     * and 4 (remote's and BranoLin's) are NoteScreenSlotLambda's; any other value runs nothing.
     */
    val kind: Int
    /**
     * These fields are typed Any? and cast inside invoke. A value of the wrong type for the chosen
     * kind fails there with ClassCastException, not when the object is built.
     */
    val state: Any?
    val host: Any?
    val argument: Any?
    val extra: Any?

    constructor(state: MutableState<*>, host: EetNoteEditActivity, argument: Note, extra: MutableState<*>) {
        this.kind = 0
        this.state = state
        this.host = host
        this.argument = argument
        this.extra = extra
    }


    constructor(host: EetNotesListActivity, argument: Note, state: MutableState<*>, extra: MutableState<*>) {
        this.kind = 1
        this.host = host
        this.argument = argument
        this.state = state
        this.extra = extra
    }

    /**
     * Kinds 2 and 3 cast argument to (Any?) -> Unit and pass it on, so it must accept any value.
     */
    constructor(state: Any?, extra: Any?, host: Any?, argument: Function1<*, *>, kind: Int) {
        this.kind = kind
        this.state = state
        this.extra = extra
        this.host = host
        this.argument = argument
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> compose(composer) {
                val expandedState = state as MutableState<Boolean>
                // The dismiss action is built once and then reused; it closes the menu.
                val dismissRequest = remember { MutableStateSetter(expandedState, 1) } as () -> Unit
                val note = argument as Note
                val activity = host as EetNoteEditActivity
                val dialogState = extra as MutableState<*>
                DropdownMenu(expandedState.value, dismissRequest, containerColor = MaterialTheme.colorScheme.surface) {
                    NoteEditLambda(0, activity, note, expandedState, dialogState).invoke(this, currentComposer, 0)
                }
                Icon(Icons.Filled.MoreVert, stringResource(StringIds.action_more))
            }
            1 -> compose(composer) {
                val activity = host as EetNotesListActivity
                val note = argument as Note
                // The action is rebuilt from the current activity and note when either changes:
                // it deletes the note, hands it to the undo snackbar's state and closes the dialog.
                val onClick = remember(activity, note) {
                    {
                        val viewModel = EetNotesListActivity.viewModelOf(activity)
                        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.delete(note) }
                        (extra as MutableState<Note?>).value = note
                        (state as MutableState<Note?>).value = null
                    }
                }
                TextButton(onClick) { Text(stringResource(StringIds.action_delete)) }
            }
            3 -> compose(composer) {
                Column {
                    val gameInputMode: GameInputMode = (state as SudokuGame).inputMode
                    // With infinitePower set, the bar shows "∞". Otherwise it shows the count:
                    // a count of 3 shows "3", and a null host shows "0".
                    val countText: String = if ((extra as DebugModeState).infinitePower) {
                        "∞"
                    } else {
                        val gameAction = host as GameAction?
                        (gameAction?.count ?: 0).toString()
                    }
                    InputModeControls(gameInputMode, countText, argument as (GameInputMode) -> Unit)
                }
            }
        }
    }

    /** Runs [content] as this lambda's composable body. */
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
