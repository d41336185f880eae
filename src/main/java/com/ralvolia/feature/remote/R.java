package com.ralvolia.feature.remote;

public final class R  {
    private R() {}
}
