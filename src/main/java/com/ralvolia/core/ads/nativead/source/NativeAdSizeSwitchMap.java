/*
 * Lookup table for switching on native ad sizes: BANNER_50, BANNER_90, MEDIUM and FULL map to
 * cases 1 to 4 in order. Any other size keeps 0 and falls to the default branch.
 */
package com.ralvolia.core.ads.nativead.source;

import com.ralvolia.core.ads.view.EetNativeAdSize;

public abstract class NativeAdSizeSwitchMap {
    public static final int[] $SwitchMap$com$eet$core$ads$view$EetNativeAdSize;

    static {
        int[] map = new int[EetNativeAdSize.values().length];
        // Each catch keeps class loading from failing if that constant is absent at runtime.
        try {
            map[EetNativeAdSize.BANNER_50.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[EetNativeAdSize.BANNER_90.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[EetNativeAdSize.MEDIUM.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[EetNativeAdSize.FULL.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$eet$core$ads$view$EetNativeAdSize = map;
    }
}
