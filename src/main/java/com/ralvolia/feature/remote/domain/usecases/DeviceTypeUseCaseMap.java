/*
 * Builds a lookup table from DeviceType ordinals to the numbers 1 to 4 that switch statements in
 * the use-case code branch on.
 */
package com.ralvolia.feature.remote.domain.usecases;

import com.ralvolia.feature.remote.network.utils.DeviceType;

// Maps DeviceType ordinals to switch case indices.
public abstract class DeviceTypeUseCaseMap {
    public static final int[] $SwitchMap$com$eet$feature$remote$network$utils$DeviceType;

    static {
        // The array is sized to all enum constants, so any type not listed keeps 0 and falls to
        // the switch's default branch.
        int[] mapping = new int[DeviceType.values().length];
        // Each entry is guarded separately, so a constant missing at run time leaves only its own
        // slot at 0. Samsung's slot holds 2 whatever its ordinal.
        try {
            mapping[DeviceType.Roku.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeviceType.Samsung.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeviceType.LG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeviceType.Vizio.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$eet$feature$remote$network$utils$DeviceType = mapping;
    }

    public DeviceTypeUseCaseMap() {
    }
}
