package com.ralvolia.kmp.games.foundation;

public final class R {
    private R() {}
}
