package com.ralvolia.kmp.core.ads;

public final class R {
    private R() {}
}
