package com.ralvolia.kmp.games.wordpuzzle;

public final class R {
    private R() {}
}
