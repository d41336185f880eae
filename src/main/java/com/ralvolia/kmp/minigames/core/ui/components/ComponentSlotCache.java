package com.ralvolia.kmp.minigames.core.ui.components;

import androidx.compose.runtime.internal.a_2;

public abstract class ComponentSlotCache {
    /**
     * One shared wrapper around the button fallback lambda, created at class load.
     */
    public static final a_2 composableSlot = new a_2(73281471, PickGamesButtonLambda.INSTANCE_FALLBACK, false);
}
