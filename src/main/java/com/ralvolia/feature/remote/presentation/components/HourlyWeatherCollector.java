/*
 * Returns a fixed ConnectionState chosen by classId. INSTANCE yields Connected, CONNECTING yields
 * Connecting and NOT_CONNECTED yields NotConnected.
 */
package com.ralvolia.feature.remote.presentation.components;

import com.ralvolia.feature.remote.presentation.utils.ConnectionState;

import kotlin.jvm.functions.Function0;

public final class HourlyWeatherCollector implements Function0 {
    public static final HourlyWeatherCollector INSTANCE = new HourlyWeatherCollector(0);
    public static final HourlyWeatherCollector CONNECTING = new HourlyWeatherCollector(1);
    public static final HourlyWeatherCollector NOT_CONNECTED = new HourlyWeatherCollector(2);
    public final int classId;

    /**
     * The constructor is public, and any classId other than 0 or 1 falls to the default branch and
     * yields NotConnected.
     */
    public HourlyWeatherCollector(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return ConnectionState.Connected;
            case 1:
                return ConnectionState.Connecting;
            default:
                return ConnectionState.NotConnected;
        }
    }
}
