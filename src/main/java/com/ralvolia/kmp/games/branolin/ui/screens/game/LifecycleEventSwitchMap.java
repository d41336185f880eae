/*
 * Builds a table indexed by Lifecycle.Event ordinal in which ON_PAUSE maps to 1 and all other
 * events stay 0. If ON_PAUSE is missing at runtime, every entry stays 0.
 */
package com.ralvolia.kmp.games.branolin.ui.screens.game;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] iArr = new int[Lifecycle.Event.values().length];
        try {
            iArr[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = iArr;
    }
}
