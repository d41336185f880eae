/*
 * Wraps iconContent and titleContent once each through
 * ComposableLambdaKt.composableLambdaInstance, with fixed integer keys and false, as shared static
 * ComposableLambda instances.
 */
package com.ralvolia.feature.remote.presentation.screens.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SettingsComposables {
    public static final ComposableLambda iconLambda = ComposableLambdaKt.composableLambdaInstance(388903599, false, SettingsComposableLambda.iconContent);
    public static final ComposableLambda titleLambda = ComposableLambdaKt.composableLambdaInstance(-443677206, false, SettingsComposableLambda.titleContent);
}
