package com.ralvolia.kmp.core.review;

public final class R {
    private R() {}
}
