/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.ralvolia.kmp.games.branolin.ui.screens.game;

public final class GameScreenMarker {
}
