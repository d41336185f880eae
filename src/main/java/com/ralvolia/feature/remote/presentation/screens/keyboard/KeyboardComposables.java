/*
 * Wraps the three keyboard lambdas and SendButtonContent.INSTANCE in a_2 objects, each with its
 * own fixed integer key and false, created once when the class loads.
 */
package com.ralvolia.feature.remote.presentation.screens.keyboard;

import androidx.compose.runtime.internal.a_2;

public abstract class KeyboardComposables {
    public static final a_2 emptyLambda = new a_2(-194886639, KeyboardComposableLambda.emptyContent, false);
    public static final a_2 loopLambda = new a_2(2134238802, KeyboardComposableLambda.loopContent, false);
    public static final a_2 placeholderLambda = new a_2(1829164280, KeyboardComposableLambda.placeholderContent, false);
    public static final a_2 themeLambda = new a_2(220657446, SendButtonContent.INSTANCE, false);
}
