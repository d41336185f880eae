/*
 * Immutable value of four flags for the word puzzle home screen: daily game started, won, lost,
 * and random game saved. equals, hashCode and toString each use all four flags, so states with
 * equal flags compare and hash alike.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.screens.home;

public final class WordPuzzleHomeState {
    public final boolean hasDailyGameStarted;
    public final boolean hasLost;
    public final boolean hasWon;
    public final boolean isRandomGameSaved;

    /**
     * Arguments come in started, won, lost, saved order, unlike the field order, so positional
     * callers must not swap won and lost.
     */
    public WordPuzzleHomeState(boolean hasDailyGameStarted, boolean hasWon, boolean hasLost, boolean isRandomGameSaved) {
        this.hasDailyGameStarted = hasDailyGameStarted;
        this.hasWon = hasWon;
        this.hasLost = hasLost;
        this.isRandomGameSaved = isRandomGameSaved;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null or any other type is rejected here.
        if (!(obj instanceof WordPuzzleHomeState)) {
            return false;
        }
        WordPuzzleHomeState wordPuzzleHomeState = (WordPuzzleHomeState) obj;
        if (this.hasDailyGameStarted != wordPuzzleHomeState.hasDailyGameStarted) {
            return false;
        }
        if (this.hasWon != wordPuzzleHomeState.hasWon) {
            return false;
        }
        if (this.hasLost != wordPuzzleHomeState.hasLost) {
            return false;
        }
        return this.isRandomGameSaved == wordPuzzleHomeState.isRandomGameSaved;
    }

    @Override
    public final int hashCode() {
        // Folds the four flag hashes with multiplier 31 in constructor order.
        return ((((Boolean.hashCode(this.hasDailyGameStarted) * 31) + Boolean.hashCode(this.hasWon)) * 31 + Boolean.hashCode(this.hasLost)) * 31) + Boolean.hashCode(this.isRandomGameSaved);
    }

    @Override
    public final String toString() {
        return "WordPuzzleHomeState(hasDailyGameStarted=" + this.hasDailyGameStarted + ", hasWon=" + this.hasWon + ", hasLost=" + this.hasLost + ", isRandomGameSaved=" + this.isRandomGameSaved + ")";
    }
}
