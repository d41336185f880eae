/*
 * Board event holding the number to set, with value equality on that number.
 */
package com.ralvolia.kmp.games.sudoku.ui.screens.board;

public final class SetNumberEvent extends BoardEvent {
    public final int number;

    public SetNumberEvent(int number) {
        this.number = number;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SetNumberEvent)) return false;
        SetNumberEvent setNumberEvent = (SetNumberEvent) obj;
        return this.number == setNumberEvent.number;
    }

    public int hashCode() {
        // Integer.hashCode returns the int itself, so SetNumber(5) hashes to 5 and equal events
        // share a hash.
        return Integer.hashCode(this.number);
    }

    public String toString() {
        return "SetNumber(number=" + this.number + ")";
    }
}
