package com.ralvolia.feature.notes;

public final class R {

    private R() {
        // Prevent instantiation
    }
}
