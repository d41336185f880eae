package com.ralvolia.core.ui;

public final class R {
    private R() {
    }
}
