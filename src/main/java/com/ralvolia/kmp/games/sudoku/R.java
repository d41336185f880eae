package com.ralvolia.kmp.games.sudoku;

public final class R {

    private R() {
    }
}
