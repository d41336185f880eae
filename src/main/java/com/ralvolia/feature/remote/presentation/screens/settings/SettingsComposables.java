package com.ralvolia.feature.remote.presentation.screens.settings;

import androidx.compose.runtime.internal.a_2;

/**
 * Both holders reference SettingsComposableLambda instances by id. iconLambda's content in turn
 * embeds titleLambda.
 */
public abstract class SettingsComposables {
    public static final a_2 iconLambda = new a_2(388903599, SettingsComposableLambda.iconContent, false);
    public static final a_2 titleLambda = new a_2(-443677206, SettingsComposableLambda.titleContent, false);
}
