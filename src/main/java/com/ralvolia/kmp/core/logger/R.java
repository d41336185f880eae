package com.ralvolia.kmp.core.logger;

public final class R {
    private R() {}
}
