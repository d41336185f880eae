/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.ralvolia.kmp.games.branolin.ui.screens.home;

public final class HomeScreenPlaceholder {
}
