package com.ralvolia.feature.remote.network;

public final class R {
    private R() {}
}
