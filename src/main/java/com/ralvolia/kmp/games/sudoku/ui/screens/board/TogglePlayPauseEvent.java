/*
 * Stateless board event exposing one shared INSTANCE.
 */
package com.ralvolia.kmp.games.sudoku.ui.screens.board;

public final class TogglePlayPauseEvent extends BoardEvent {
    public static final TogglePlayPauseEvent INSTANCE = new TogglePlayPauseEvent();

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TogglePlayPauseEvent)) return false;
        // Every TogglePlayPauseEvent equals every other one and hashCode is a constant, so
        // separately created instances still agree.
        return true;
    }

    public int hashCode() {
        return -997769141;
    }

    public String toString() {
        return "TogglePlayPause";
    }
}
