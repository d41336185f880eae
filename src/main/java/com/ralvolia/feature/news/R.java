package com.ralvolia.feature.news;

public final class R {

    private R() {
        // Prevent instantiation
    }
}
