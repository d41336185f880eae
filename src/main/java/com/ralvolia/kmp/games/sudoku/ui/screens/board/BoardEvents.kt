package com.ralvolia.kmp.games.sudoku.ui.screens.board

/** Takes back the last placed number (GameViewModel.onEvent). */
object ShowHintAction : BoardEvent()

/** Erases the selected cell. */
object UndoAction : BoardEvent()

/** Switches between placing numbers and taking notes. */
object NumberPadAction : BoardEvent()

/** The hint under remote's name (SettingsCallbackInvoker case 4); the board's handler sends InfoEvent. */
object EraseAction : BoardEvent()

/** The second chance under remote's name (SettingsCallbackInvoker case 5); the board sends DeleteEvent. */
object HintInfoEvent : BoardEvent()

/** Fills the selected cell with its correct value. */
object InfoEvent : BoardEvent()

/** Takes one mistake back after a loss, so the game goes on. */
object DeleteEvent : BoardEvent()

/** Restarts the board from its preset cells. */
object ResetGameEvent : BoardEvent()

object LeaveGameEvent : BoardEvent()

data class TimeUpdateEvent(val elapsedTimeInSeconds: Int) : BoardEvent()
