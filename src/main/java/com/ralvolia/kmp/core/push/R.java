package com.ralvolia.kmp.core.push;

public final class R {
    private R() {}
}
