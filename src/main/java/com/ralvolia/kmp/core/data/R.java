package com.ralvolia.kmp.core.data;

public final class R {
    private R() {}
}
