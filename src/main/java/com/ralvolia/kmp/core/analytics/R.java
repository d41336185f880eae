package com.ralvolia.kmp.core.analytics;

public final class R {
    private R() {}
}
