package com.ralvolia.feature.notes.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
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
import app.analytics3.AnalyticsEventSink

import callbacks.GameCallback
import com.ralvolia.feature.remote.presentation.screens.apps.AppsScreenAction
import com.ralvolia.feature.remote.presentation.screens.apps.AppsTitleContent
import com.ralvolia.kmp.games.foundation.data.models.Challenge
import com.ralvolia.kmp.games.branolin.models.BranoLinGame
import com.ralvolia.kmp.games.branolin.ui.components.PausedOverlay
import com.ralvolia.kmp.games.branolin.ui.screens.game.BranoLinGameViewModel
import dialogs.AppDialogs
import timeformat.formatGameTimer

import java.util.Locale

/**
 * NoteScreenContentLambda's kinds 2 (remote's apps screen top bar with its selected-app dialog) and
 * else (BranoLin's pause overlay, kind 4), which R8 merged into that class: moved out of it
 * verbatim, so that the notes kinds compile without them. Nothing in the tree builds them.
 */
@OptIn(ExperimentalMaterial3Api::class)
class NoteScreenSlotLambda : (Composer, Int) -> Unit {
    /** Set by the constructors: 4 by the word-jumble one, the kind given by the last one. */
    val kind: Int
    /**
     * These fields are typed Any? and cast inside invoke. A value of the wrong type for the chosen
     * kind fails there with ClassCastException, not when the object is built.
     */
    val state: Any?
    val host: Any?
    val argument: Any?
    val extra: Any?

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
