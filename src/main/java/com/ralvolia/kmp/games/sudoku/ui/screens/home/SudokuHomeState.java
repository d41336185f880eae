/*
 * Immutable value with four home-screen flags: whether a random game is saved, and whether the
 * daily game has started, been won or been lost. Equality compares all four fields, and the hash
 * is built from all four.
 */
package com.ralvolia.kmp.games.sudoku.ui.screens.home;

public final class SudokuHomeState {
    public final boolean isRandomGameSaved;
    public final boolean hasDailyGameStarted;
    public final boolean hasWonDailyGame;
    public final boolean hasLostDailyGame;

    public SudokuHomeState(boolean isRandomGameSaved, boolean hasDailyGameStarted, boolean hasWonDailyGame, boolean hasLostDailyGame) {
        this.isRandomGameSaved = isRandomGameSaved;
        this.hasDailyGameStarted = hasDailyGameStarted;
        this.hasWonDailyGame = hasWonDailyGame;
        this.hasLostDailyGame = hasLostDailyGame;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SudokuHomeState)) return false;
        SudokuHomeState sudokuHomeState = (SudokuHomeState) obj;
        if (this.isRandomGameSaved != sudokuHomeState.isRandomGameSaved) return false;
        if (this.hasDailyGameStarted != sudokuHomeState.hasDailyGameStarted) return false;
        if (this.hasWonDailyGame != sudokuHomeState.hasWonDailyGame) return false;
        return this.hasLostDailyGame == sudokuHomeState.hasLostDailyGame;
    }

    public int hashCode() {
        // Folds the four flags in declaration order with multiplier 31, using the Boolean.hashCode
        // values 1231 for true and 1237 for false; all false gives
        // ((1237*31+1237)*31+1237)*31+1237 = 38079808.
        int result = Boolean.hashCode(this.isRandomGameSaved);
        result = result * 31 + Boolean.hashCode(this.hasDailyGameStarted);
        result = result * 31 + Boolean.hashCode(this.hasWonDailyGame);
        return result * 31 + Boolean.hashCode(this.hasLostDailyGame);
    }

    public String toString() {
        // Prints every flag by name, in the same field order that equals and hashCode use.
        return "SudokuHomeState(isRandomGameSaved=" + this.isRandomGameSaved + ", hasDailyGameStarted=" + this.hasDailyGameStarted
                + ", hasWonDailyGame=" + this.hasWonDailyGame + ", hasLostDailyGame=" + this.hasLostDailyGame + ")";
    }
}
