/*
 * Lookup table for switching on lifecycle events: ON_PAUSE's ordinal maps to case 1, ON_RESUME's
 * to case 2. Every other event stays 0, the default branch.
 */
package com.ralvolia.core.ads.di;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        // Each NoSuchFieldError catch keeps the table usable if a constant is missing at runtime.
        try {
            map[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
