package com.ralvolia.feature.mru;

public final class R {

    private R() {
        // Prevent instantiation
    }
}
