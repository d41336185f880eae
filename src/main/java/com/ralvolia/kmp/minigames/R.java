package com.ralvolia.kmp.minigames;

public final class R {

    private R() {}
}
