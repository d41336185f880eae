/*
 * Maps EetNativeAdSize ordinals to switch labels: BANNER_50 to 1, BANNER_90 to 2, MEDIUM to 3,
 * FULL to 4.
 */
package com.ralvolia.core.ads.compose;

import com.ralvolia.core.ads.view.EetNativeAdSize;

public abstract class NativeAdSizeMapping {
   public static final int[] $SwitchMap$com$eet$core$ads$view$EetNativeAdSize;

   static {
      // Sized by the enum's runtime constant count; any ordinal not set below stays 0.
      int[] ordinals = new int[EetNativeAdSize.values().length];
      // A constant missing at runtime raises NoSuchFieldError, which skips only its own entry.
      try {
         ordinals[EetNativeAdSize.BANNER_50.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EetNativeAdSize.BANNER_90.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EetNativeAdSize.MEDIUM.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[EetNativeAdSize.FULL.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$eet$core$ads$view$EetNativeAdSize = ordinals;
   }
}
