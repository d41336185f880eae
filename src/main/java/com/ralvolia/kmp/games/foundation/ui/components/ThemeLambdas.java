/*
 * Exposes two ComposableLambda instances built once at class load with tracked set to false:
 * SmallContent from getIconTinted() and LargeContent from getEmptyContent() of
 * ResourceIconContent.INSTANCE.
 */
package com.ralvolia.kmp.games.foundation.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ThemeLambdas {
    public static final ComposableLambda SmallContent = ComposableLambdaKt.composableLambdaInstance(-1862376612, false, ResourceIconContent.INSTANCE.getIconTinted());
    public static final ComposableLambda LargeContent = ComposableLambdaKt.composableLambdaInstance(-1835240964, false, ResourceIconContent.INSTANCE.getEmptyContent());
}
