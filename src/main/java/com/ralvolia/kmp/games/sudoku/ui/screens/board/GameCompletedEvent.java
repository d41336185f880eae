/*
 * Board event carrying one int, elapsedTime, with value equality: two instances are equal exactly
 * when their elapsedTime values match.
 */
package com.ralvolia.kmp.games.sudoku.ui.screens.board;

public final class GameCompletedEvent extends BoardEvent {
    public final int elapsedTime;

    public GameCompletedEvent(int elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GameCompletedEvent)) return false;
        GameCompletedEvent gameCompletedEvent = (GameCompletedEvent) obj;
        return this.elapsedTime == gameCompletedEvent.elapsedTime;
    }

    public int hashCode() {
        return Integer.hashCode(this.elapsedTime);
    }

    public String toString() {
        // The printed label is OnGameCompleted, not the class name, so elapsedTime 42 prints as
        // OnGameCompleted(elapsedTime=42).
        return "OnGameCompleted(elapsedTime=" + this.elapsedTime + ")";
    }
}
