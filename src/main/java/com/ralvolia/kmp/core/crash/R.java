package com.ralvolia.kmp.core.crash;

public final class R {
    private R() {}
}
