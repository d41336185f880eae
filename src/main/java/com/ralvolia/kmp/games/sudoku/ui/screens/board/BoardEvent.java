/*
 * Memberless abstract base that SetNumberEvent, GameCompletedEvent and TogglePlayPauseEvent
 * extend.
 */
package com.ralvolia.kmp.games.sudoku.ui.screens.board;

public abstract class BoardEvent {
}
