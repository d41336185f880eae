package com.ralvolia.kmp.minigames.core.ui.components;

import kotlin.jvm.functions.Function3;

public abstract class ComponentSlotCache {
    /**
     * The button fallback lambda (one shared instance, a composable lambda the Compose compiler wraps), read at class load.
     */
    public static final Function3 composableSlot = PickGamesButtonLambda.INSTANCE.getFallbackLabelSlot();
}
