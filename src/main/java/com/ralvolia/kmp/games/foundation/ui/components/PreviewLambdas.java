/*
 * Exposes one ComposableLambda, created once at class load from
 * ResourceIconContent.INSTANCE.getIconWithLabel() with tracked set to false.
 */
package com.ralvolia.kmp.games.foundation.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PreviewLambdas {
    public static final ComposableLambda PreviewContent = ComposableLambdaKt.composableLambdaInstance(542962608, false, ResourceIconContent.INSTANCE.getIconWithLabel());
}
