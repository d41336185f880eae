package com.ralvolia.kmp.core.ui;

public final class R {
    private R() {}
}
