package com.ralvolia.core.ads.view

/** The sizes a native ad is laid out in, smallest first. */
enum class EetNativeAdSize {
    BANNER_50,
    BANNER_90,
    MEDIUM,
    FULL,
}
