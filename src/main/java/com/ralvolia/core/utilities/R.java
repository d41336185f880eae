package com.ralvolia.core.utilities;

public final class R {
    private R() {
    }
}
