package com.ralvolia.core.role;

public final class R {
    private R() {
    }
}
