package com.ralvolia.core.weather;

public final class R {
    private R() {
    }
}
