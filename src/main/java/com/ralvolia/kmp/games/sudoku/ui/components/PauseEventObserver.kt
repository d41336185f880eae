/*
 * Lifecycle observer that reacts only to ON_PAUSE, calling onPauseCallback and then sending
 * TogglePlayPauseEvent.INSTANCE to onBoardSelected. Every other lifecycle event is ignored.
 */
package com.ralvolia.kmp.games.sudoku.ui.components

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ralvolia.kmp.games.sudoku.ui.screens.board.TogglePlayPauseEvent

class PauseEventObserver(
    private val onPauseCallback: () -> Unit,
    private val onBoardSelected: (TogglePlayPauseEvent) -> Unit,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                onPauseCallback()
                // The toggle event is sent after the pause callback has run, each time the owner
                // pauses.
                onBoardSelected(TogglePlayPauseEvent.INSTANCE)
            }
            else -> Unit
        }
    }
}
