/*
 * Maps Streak.Type ordinals for switch statements: CONSECUTIVE gives 1 and every other constant
 * stays 0. NoSuchFieldError is caught, so a missing constant cannot break class initialization.
 */
package com.ralvolia.kmp.games.streak.data;

import com.ralvolia.kmp.games.streak.data.models.Streak;

public abstract class StreakTypeSwitchMap {

    public static final int[] $SwitchMap$com$eet$kmp$games$streak$data$models$Streak$Type = new int[Streak.Type.values().length];

    static {
        try {
            $SwitchMap$com$eet$kmp$games$streak$data$models$Streak$Type[Streak.Type.CONSECUTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
    }
}
