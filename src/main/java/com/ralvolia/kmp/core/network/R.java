package com.ralvolia.kmp.core.network;

public final class R {
    private R() {}
}
