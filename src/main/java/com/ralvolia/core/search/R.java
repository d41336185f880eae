package com.ralvolia.core.search;

public final class R {
    private R() {
    }
}
