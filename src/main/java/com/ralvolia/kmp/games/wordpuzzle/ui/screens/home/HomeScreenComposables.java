/*
 * Keeps one shared composable lambda, built at class load, that wraps HomeScreenIconContent's
 * single instance as the home screen content.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.screens.home;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class HomeScreenComposables {
    public static final ComposableLambda homeContent = ComposableLambdaKt.composableLambdaInstance(120653184, false, HomeScreenIconContent.INSTANCE);
}
