package com.ralvolia.kmp.core.database;

public final class R {
    private R() {}
}
