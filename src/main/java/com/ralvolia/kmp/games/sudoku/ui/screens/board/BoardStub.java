/*
 * Empty final class with no fields, methods or declared constructor.
 */
package com.ralvolia.kmp.games.sudoku.ui.screens.board;

public final class BoardStub {
}
