/*
 * Declares an empty final class with no fields or methods.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.screens.game;

public final class GameScreenHolder {
}
