package com.ralvolia.feature.notes.ui

import androidx.compose.foundation.layout.G0_2
import androidx.compose.material3.R3
import androidx.compose.material3.S3
import androidx.compose.runtime.Z0_2
import androidx.compose.runtime.f0_2
import androidx.compose.runtime.g0_2
import androidx.compose.runtime.r0_2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.strings.StringIds

import analytics.Analytics
import callbacks.GameCallback
import com.ralvolia.feature.remote.presentation.screens.apps.AppsScreenAction
import com.ralvolia.feature.remote.presentation.screens.apps.AppsScreenSingletons
import com.ralvolia.kmp.games.foundation.data.models.Challenge
import com.ralvolia.kmp.games.foundation.data.models.GameAction
import com.ralvolia.kmp.games.foundation.data.repository.debug.DebugSettings
import com.ralvolia.kmp.games.sudoku.model.GameInputMode
import com.ralvolia.kmp.games.sudoku.model.SudokuGame
import com.ralvolia.kmp.games.sudoku.ui.components.InputModeControls
import com.ralvolia.kmp.games.branolin.ui.components.PausedOverlay
import com.ralvolia.kmp.games.branolin.ui.screens.game.BranoLinGameScreen
import com.ralvolia.kmp.games.branolin.ui.screens.game.BranoLinGameState
import dialogs.AppDialogs
import format.TimeFormat
import app.notes.db.Note

import java.util.Locale

/**
 * Composable content shared by several screens; [kind] selects which part is rendered
 * and how the captured values are read.
 */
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
    constructor(state: f0_2, host: BranoLinGameState, extra: f0_2, argument: f0_2) {
        this.kind = 4
        this.state = state
        this.host = host
        this.extra = extra
        this.argument = argument
    }

    constructor(host: EetNotesListActivity, argument: Note, state: f0_2, extra: f0_2) {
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
        val horizontalAlignment = androidx.compose.ui.b_2.m
        val modifier = androidx.compose.ui.n_2.a
        val emptyValue: g0_2 = androidx.compose.runtime.j_2.a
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
            1 -> {
                if ((changed and 3) == 2 && (composer as androidx.compose.runtime.o_2).D()) {
                    (composer as androidx.compose.runtime.o_2).T()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    composerImpl.a0(-1407946285)
                    val activity = host as EetNotesListActivity
                    val activityChanged = composerImpl.h(activity)
                    val note = argument as Note
                    // This uses the non-short-circuit or, so h(note) is still called when
                    // h(activity) has already returned true. Both checks run on every pass.
                    val inputsChanged = activityChanged or composerImpl.h(note)
                    var onClick: Any? = composerImpl.P()
                    // When either h call returns true, NoteListAction is rebuilt from the current
                    // activity and note instead of reusing the stored one.
                    if (inputsChanged || onClick === emptyValue) {
                        val firstState = state as f0_2
                        val secondState = extra as f0_2
                        onClick = NoteListAction(activity, note, firstState, secondState)
                        composerImpl.k0(onClick)
                    }
                    composerImpl.q(false)
                    androidx.compose.material3.e_2.n(onClick as () -> Unit, null, false, null, null, null, null, null, null,
                            NoteComposableSingletons.buttonContent, composerImpl, 805306368, 510)
                }
            }
            2 -> {
                if ((changed and 3) == 2 && (composer as androidx.compose.runtime.o_2).D()) {
                    (composer as androidx.compose.runtime.o_2).T()
                } else {
                    // Full-width column layout node emitted inline
                    val fillModifier = G0_2.e(modifier, 1.0f)
                    val measurePolicy = androidx.compose.foundation.layout.u_2.a(androidx.compose.foundation.layout.k_2.c,
                            horizontalAlignment, composer, 0)
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    val compositeKeyHash = composerImpl.P
                    val localMap: r0_2 = composerImpl.m()
                    val materializedModifier = androidx.compose.ui.a_2.d(composer, fillModifier)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    composerImpl.e0()
                    // When O is true, the node is created from nodeFactory; otherwise n0() runs
                    // instead. Either way, the P calls below follow.
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, measurePolicy, androidx.compose.ui.node.g_2.g)
                    androidx.compose.runtime.d_2.P(composer, localMap, androidx.compose.ui.node.g_2.f)
                    val setCompositeKeyHash = androidx.compose.ui.node.g_2.j
                    // C is called only when O is true or when P() differs from compositeKeyHash.
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        androidx.activity.compose.m_2.C(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.d_2.P(composer, materializedModifier, androidx.compose.ui.node.g_2.d)
                    val topBarColors = R3.b(S3.a(composer), androidx.compose.ui.graphics.G.e(4279900698L))
                    val titleContent = AppsScreenSingletons.titleContent
                    androidx.compose.material3.j_2.c(titleContent, null, null, null, 0.0f, null, topBarColors, null, composer, 6, 190)
                    // This a0 is matched by the q(false) after the if, which runs whether or not
                    // the dialog is shown. The inner a0 and its q(false) both stay inside the if.
                    // Keep these pairs balanced when adding branches.
                    composerImpl.a0(-593361463)
                    // The dialog shows once loading is done and an item is selected
                    if (!((state as Function0<*>).invoke() as Boolean) && (extra as Function0<*>).invoke() != null) {
                        composerImpl.a0(-593357533)
                        val onSelect = host as () -> Unit
                        val selectChanged = composerImpl.f(onSelect)
                        var onDismiss: Any? = composerImpl.P()
                        // AppsScreenAction is rebuilt when f(onSelect) returns true or when P()
                        // returns emptyValue.
                        if (selectChanged || onDismiss === emptyValue) {
                            onDismiss = AppsScreenAction(onSelect, 0)
                            composerImpl.k0(onDismiss)
                        }
                        composerImpl.q(false)
                        AppDialogs.selectedAppDialog(onDismiss as () -> Unit, argument as (Any?) -> Unit, composer, 0)
                    }
                    composerImpl.q(false)
                    // This follows the e0 call above. Kind 3 uses the same e0 and q(true) bracket.
                    composerImpl.q(true)
                }
            }
            3 -> {
                if ((changed and 3) == 2 && (composer as androidx.compose.runtime.o_2).D()) {
                    (composer as androidx.compose.runtime.o_2).T()
                } else {
                    val measurePolicy = androidx.compose.foundation.layout.u_2.a(androidx.compose.foundation.layout.k_2.c,
                            horizontalAlignment, composer, 0)
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    val compositeKeyHash = composerImpl.P
                    val localMap: r0_2 = composerImpl.m()
                    val materializedModifier = androidx.compose.ui.a_2.d(composer, modifier)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, measurePolicy, androidx.compose.ui.node.g_2.g)
                    androidx.compose.runtime.d_2.P(composer, localMap, androidx.compose.ui.node.g_2.f)
                    val setCompositeKeyHash = androidx.compose.ui.node.g_2.j
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        androidx.activity.compose.m_2.C(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.d_2.P(composer, materializedModifier, androidx.compose.ui.node.g_2.d)
                    val gameInputMode: GameInputMode = (state as SudokuGame).inputMode
                    // With unlimitedActions set, the bar shows "∞". Otherwise it shows the count:
                    // a count of 3 shows "3", and a null host shows "0".
                    val str: String = if ((extra as DebugSettings).unlimitedActions) {
                        "∞"
                    } else {
                        val gameAction = host as GameAction?
                        (gameAction?.count ?: 0).toString()
                    }
                    InputModeControls.inputModeBar(gameInputMode, str, argument as (Any?) -> Unit, composer, 6)
                    composerImpl.q(true)
                }
            }
            else -> {
                if ((changed and 3) == 2 && (composer as androidx.compose.runtime.o_2).D()) {
                    (composer as androidx.compose.runtime.o_2).T()
                } else {
                    val pausedState: Z0_2 = state as f0_2
                    // Nothing is emitted unless the paused value is true and the game has not been
                    // won.
                    if (pausedState.value as Boolean) {
                        val uiState = extra as f0_2
                        if (!BranoLinGameScreen.`ScreenContent$lambda$2`(uiState).hasWon) {
                            val gameState = host as BranoLinGameState
                            // isRandom false maps to DAILY, and true maps to RANDOM.
                            val type = if (!gameState.isRandom) Challenge.Type.DAILY else Challenge.Type.RANDOM
                            // Locale.ROOT keeps lowercasing independent of the device locale, so
                            // "PUZZLE" always becomes "puzzle" and DAILY becomes "daily".
                            val locale = Locale.ROOT
                            // This runs on every pass through the branch while paused and not won,
                            // so one pause can log more than one event. elapsedSeconds is read as
                            // a Number and truncated by toInt.
                            Analytics.logEvent("game_paused", mapOf(
                                    "game" to "word_jumble",
                                    "game_type" to "PUZZLE".lowercase(locale),
                                    "challenge_type" to type.name.lowercase(locale),
                                    "time" to TimeFormat.formatTime((gameState.elapsedSeconds.value as Number).toInt())))
                            val correctGuesses: List<String> = BranoLinGameScreen.`ScreenContent$lambda$2`(uiState).correctGuesses
                            val wrongAttempts: List<String> = BranoLinGameScreen.`ScreenContent$lambda$2`(uiState).wrongAttempts
                            val stateValue: Int = BranoLinGameScreen.`ScreenContent$lambda$3`(argument as f0_2)
                            val composerImpl = composer as androidx.compose.runtime.o_2
                            composerImpl.a0(-1497502633)
                            val gameStateChanged = composerImpl.h(gameState)
                            var onResume: Any? = composerImpl.P()
                            // GameCallback is rebuilt only when h(gameState) returns true or when
                            // P() returns emptyValue.
                            if (gameStateChanged || onResume === emptyValue) {
                                onResume = GameCallback(8, gameState, pausedState)
                                composerImpl.k0(onResume)
                            }
                            composerImpl.q(false)
                            PausedOverlay.content(correctGuesses, wrongAttempts, stateValue, onResume as () -> Unit, composerImpl, 0)
                        }
                    }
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
