package com.ralvolia.core.barcode;

public final class R {
    private R() {
    }
}
