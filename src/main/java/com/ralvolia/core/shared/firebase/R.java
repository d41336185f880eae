package com.ralvolia.core.shared.firebase;

public final class R {
    private R() {
    }
}
