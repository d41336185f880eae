package com.ralvolia.core.location;

public final class R {

    private R() {
        // prevent initialisation
    }
}
