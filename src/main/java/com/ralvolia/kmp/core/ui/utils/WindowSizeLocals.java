package com.ralvolia.kmp.core.ui.utils;

import androidx.compose.runtime.A_2;

import coil3.disk.j_2;

/**
 * Abstract holder for the shared LocalWindowSize value; it has no instances.
 */
public abstract class WindowSizeLocals {
    public static final A_2 LocalWindowSize = androidx.compose.runtime.d_2.r(new j_2(16));

}
