/*
 * Fills the table once, at class load. Connected maps to 1, NotConnected to 2 and Connecting to 3,
 * and any other constant keeps the array default of 0.
 */
package com.ralvolia.feature.remote.presentation.components;

import com.ralvolia.feature.remote.presentation.utils.ConnectionState;

// Maps ConnectionState ordinals to the case indices used by switches over the enum.
public abstract class ConnectionStateMappings {
    public static final int[] $SwitchMap$com$eet$feature$remote$presentation$utils$ConnectionState;

    static {
        int[] is = new int[ConnectionState.values().length];
        // Each store is wrapped on its own, so a constant missing at runtime raises
        // NoSuchFieldError only for that entry and the rest of the table is still filled.
        try {
            is[ConnectionState.Connected.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ConnectionState.NotConnected.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ConnectionState.Connecting.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$eet$feature$remote$presentation$utils$ConnectionState = is;
    }
}
