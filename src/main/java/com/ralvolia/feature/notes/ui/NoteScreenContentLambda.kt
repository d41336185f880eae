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

import callbacks.GameCallback
import com.ralvolia.feature.remote.presentation.screens.apps.AppsScreenAction
import com.ralvolia.feature.remote.presentation.screens.apps.AppsTitleContent
import com.ralvolia.kmp.games.foundation.data.models.Challenge
import com.ralvolia.kmp.games.foundation.data.models.GameAction
import com.ralvolia.kmp.games.foundation.data.repository.debug.DebugModeState
import com.ralvolia.kmp.games.sudoku.model.GameInputMode
import com.ralvolia.kmp.games.sudoku.model.SudokuGame
import com.ralvolia.kmp.games.sudoku.ui.components.InputModeControls
import com.ralvolia.kmp.games.branolin.models.BranoLinGame
import com.ralvolia.kmp.games.branolin.ui.components.PausedOverlay
import com.ralvolia.kmp.games.branolin.ui.screens.game.BranoLinGameViewModel
import dialogs.AppDialogs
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
     * list-activity constructor and 4 from the word-jumble constructor. Kinds 2 and 3 come only
     * from the last constructor, which takes any value. Any value other than 0 to 3 takes the else
     * branch.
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

    /**
     * Fields are assigned by name, so this constructor takes extra third and argument fourth,
     * unlike the others.
     */
    constructor(state: MutableState<*>, host: BranoLinGameViewModel, extra: State<*>, argument: State<*>) {
        this.kind = 4
        this.state = state
        this.host = host
        this.extra = extra
        this.argument = argument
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
            2 -> compose(composer) {
                Column(Modifier.fillMaxWidth()) {
                    TopAppBar({ (AppsTitleContent.INSTANCE as (Composer, Int) -> Unit).invoke(currentComposer, 0) }, colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(4279900698L)))
                    // The dialog shows once loading is done and an item is selected
                    if (!((state as Function0<*>).invoke() as Boolean) && (extra as Function0<*>).invoke() != null) {
                        val onSelect = host as () -> Unit
                        val onDismiss = remember(onSelect) { AppsScreenAction(onSelect, 0) }
                        AppDialogs.selectedAppDialog(onDismiss as () -> Unit, argument as (Any?) -> Unit, currentComposer, 0)
                    }
                }
            }
            3 -> compose(composer) {
                Column {
                    val gameInputMode: GameInputMode = (state as SudokuGame).inputMode
                    // With infinitePower set, the bar shows "∞". Otherwise it shows the count:
                    // a count of 3 shows "3", and a null host shows "0".
                    val str: String = if ((extra as DebugModeState).infinitePower) {
                        "∞"
                    } else {
                        val gameAction = host as GameAction?
                        (gameAction?.count ?: 0).toString()
                    }
                    InputModeControls(gameInputMode, str, argument as (GameInputMode) -> Unit)
                }
            }
            else -> compose(composer) {
                val pausedState = state as MutableState<Boolean>
                // Nothing is emitted unless the paused value is true and the game has not been
                // won.
                val game = (extra as State<BranoLinGame?>).value
                if (pausedState.value && !game!!.hasWon) {
                    val gameState = host as BranoLinGameViewModel
                    // randomGame false maps to DAILY, and true maps to RANDOM.
                    val type = if (!gameState.randomGame) Challenge.Type.DAILY else Challenge.Type.RANDOM
                    // Locale.ROOT keeps lowercasing independent of the device locale, so
                    // "PUZZLE" always becomes "puzzle" and DAILY becomes "daily".
                    val locale = Locale.ROOT
                    // This runs on every pass through the branch while paused and not won,
                    // so one pause can log more than one event.
                    AnalyticsEventSink.logEvent("game_paused", mapOf(
                            "game" to "word_jumble",
                            "game_type" to "PUZZLE".lowercase(locale),
                            "challenge_type" to type.name.lowercase(locale),
                            "time" to gameState.elapsedTime.value.formatGameTimer()))
                    val stateValue: Int = (argument as State<Int>).value
                    // GameCallback is rebuilt only when the game state changes.
                    val onResume = remember(gameState) { GameCallback(8, gameState, pausedState) }
                    PausedOverlay.content(game.correctGuesses, game.wrongAttempts, stateValue, onResume as () -> Unit, currentComposer, 0)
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
