package com.ralvolia.kmp.core.platform;

public final class R {
    private R() {}
}
