package com.ralvolia.core.ui.databinding;

public final class R {
    private R() {
    }
}
