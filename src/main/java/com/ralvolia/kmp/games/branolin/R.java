package com.ralvolia.kmp.games.branolin;

public final class R {
    private R() {
    }
}
