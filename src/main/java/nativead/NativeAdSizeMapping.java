/*
 * Builds at class initialization an int array indexed by EetNativeAdSize ordinal that maps
 * BANNER_50 to 1, BANNER_90 to 2, MEDIUM to 3 and FULL to 4. Any other slot is left 0.
 */
package nativead;

import com.ralvolia.core.ads.view.EetNativeAdSize;

public abstract class NativeAdSizeMapping {
    public static final int[] $SwitchMap$com$eet$core$ads$view$EetNativeAdSize;

    static {
        int[] mapping = new int[EetNativeAdSize.values().length];
        // Each assignment has its own try: if a constant is absent from the enum at run time, the
        // NoSuchFieldError is swallowed, that slot stays 0, and the remaining entries are still
        // filled.
        try {
            mapping[EetNativeAdSize.BANNER_50.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EetNativeAdSize.BANNER_90.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EetNativeAdSize.MEDIUM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EetNativeAdSize.FULL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$eet$core$ads$view$EetNativeAdSize = mapping;
    }
}
