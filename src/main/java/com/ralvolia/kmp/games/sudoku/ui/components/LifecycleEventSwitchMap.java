/*
 * Maps Lifecycle.Event ordinals for switch statements: ON_PAUSE gives 1 and every other event
 * stays 0. NoSuchFieldError is caught.
 */
package com.ralvolia.kmp.games.sudoku.ui.components;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {

    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event = new int[Lifecycle.Event.values().length];

    static {
        try {
            $SwitchMap$androidx$lifecycle$Lifecycle$Event[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
    }
}
