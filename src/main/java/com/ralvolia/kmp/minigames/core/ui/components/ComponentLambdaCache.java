package com.ralvolia.kmp.minigames.core.ui.components;

import androidx.compose.runtime.internal.a_2;

public abstract class ComponentLambdaCache {
    /**
     * One shared wrapper around the button title lambda, created at class load.
     */
    public static final a_2 composableContent = new a_2(-2052701173, PickGamesButtonLambda.INSTANCE_TITLE, false);
}
