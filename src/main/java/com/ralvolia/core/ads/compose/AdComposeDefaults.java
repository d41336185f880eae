/*
 * Holds a static composition local for NativeAdProvider; reading it with no provider above yields
 * a new NativeAdProvider from the default factory.
 */
package com.ralvolia.core.ads.compose;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class AdComposeDefaults {
   public static final ProvidableCompositionLocal<NativeAdProvider> defaults;
   static {
      defaults = CompositionLocalKt.staticCompositionLocalOf(NativeAdProvider::new);
   }
}
