/*
 * Holds a static composition local for window size. When nothing is provided, reads fall back to a
 * newly built WindowInfo.
 */
package com.ralvolia.kmp.core.ui.utils;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class WindowSizeLocals {
    public static final ProvidableCompositionLocal<WindowInfo> LocalWindowSize =
            CompositionLocalKt.staticCompositionLocalOf(() -> new WindowInfo());

}
