package com.ralvolia.core.analytics;

public final class R {
    private R() {
    }
}
