package com.valtator.render;

public final class R {

    private R() {
    }
}
