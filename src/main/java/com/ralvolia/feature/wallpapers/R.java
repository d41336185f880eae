package com.ralvolia.feature.wallpapers;

public final class R {

    private R() {
    }
}
