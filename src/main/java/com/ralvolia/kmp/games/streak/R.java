package com.ralvolia.kmp.games.streak;

public final class R {

    private R() {
    }
}
