package com.ralvolia.kmp.minigames.core.ui.components;

import kotlin.jvm.functions.Function3;

public abstract class ComponentLambdaCache {
    /**
     * The button title lambda (one shared instance, a composable lambda the Compose compiler wraps), read at class load.
     */
    public static final Function3 composableContent = PickGamesButtonLambda.INSTANCE.getTitleSlot();
}
