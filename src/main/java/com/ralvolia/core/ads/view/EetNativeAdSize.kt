package com.ralvolia.core.ads.view

/**
 * The sizes a native ad is laid out in, smallest first, with the height in dp that an
 * EetNativeAdView reserves for each. The banners are named for theirs; MEDIUM takes the medium
 * rectangle's 250; FULL fills its parent and so reserves none (a negative height).
 */
enum class EetNativeAdSize(val height: Int) {
    BANNER_50(50),
    BANNER_90(90),
    MEDIUM(250),
    FULL(-1),
}
