/*
 * Adapts one of three screen-level composables to a two-argument function. It stores seven
 * Function0 and two Function1 values plus a changed mask. invoke casts the first argument to k_2
 * and passes changed with bit 0 set through d_2.V. It then calls DeviceConnectionPanel,
 * DeviceSearchSheet or RemoteScreen with the same positional layout: flags, composer, action0 to
 * action6, then onSelect and onSecondSelect. Every branch returns Unit.
 */
package com.ralvolia.feature.remote.presentation.components;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import screens.RemoteScreensKt;

public final class CurrentWeatherCollector implements Function2 {
    /**
     * 0 selects DeviceConnectionPanel, 1 selects DeviceSearchSheet, and any other value selects
     * RemoteScreen; the ten-argument constructor always uses 2.
     */
    public final int classId;
    public final Function0 action0;
    public final Function0 action1;
    public final Function0 action2;

    /**
     * This order puts four Function0 values before the first Function1, so function1 is the fifth
     * argument. The last int is classId and the one before it is changed.
     */
    public CurrentWeatherCollector(Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function1 function1, Function0 function05, Function0 function06, Function1 function12, Function0 function07, int i, int i2) {
        this.classId = i2;
        this.action0 = function0;
        this.action1 = function02;
        this.action2 = function03;
        this.action3 = function04;
        this.onSelect = function1;
        this.action4 = function05;
        this.action5 = function06;
        this.onSecondSelect = function12;
        this.action6 = function07;
        this.changed = i;
    }
    public final Function0 action3;
    public final Function1 onSelect;
    public final Function0 action4;
    public final Function0 action5;
    public final Function1 onSecondSelect;
    public final Function0 action6;
    public final int changed;

    /**
     * Here the first Function1 comes second, right after action0, and classId is fixed at 2.
     * Passing the other constructor's argument order here would bind callbacks to the wrong
     * fields.
     */
    public CurrentWeatherCollector(Function0 function0, Function1 function1, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function1 function12, Function0 function07, int i) {
        this.classId = 2;
        this.action0 = function0;
        this.onSelect = function1;
        this.action1 = function02;
        this.action2 = function03;
        this.action3 = function04;
        this.action4 = function05;
        this.action5 = function06;
        this.onSecondSelect = function12;
        this.action6 = function07;
        this.changed = i;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Function0 currentTime = this.action0;
                Function1 onRefresh = this.onSelect;
                Function0 isConnected = this.action1;
                Function0 showSettingsButton = this.action2;
                Function0 onSettingsClick = this.action3;
                Function0 bluetoothEnabled = this.action4;
                Function0 connecting = this.action5;
                Function1 onDeviceClick = this.onSecondSelect;
                Function0 onVolumeStateChange = this.action6;
                k_2 composer = (k_2) obj;
    			((Integer) obj2).intValue();
                // With changed equal to 6, d_2.V receives 7; an odd changed is passed on
                // unchanged.
                int changedFlags = d_2.V(this.changed | 1);
                // The two Function1 values go after the seven Function0 values, so onRefresh lands
                // in the tenth position and onDeviceClick in the eleventh.
                RemoteDeviceComponentsKt.DeviceConnectionPanel(changedFlags, composer, currentTime, isConnected, showSettingsButton, onSettingsClick, bluetoothEnabled, connecting, onVolumeStateChange, onRefresh, onDeviceClick);
                return Unit.INSTANCE;
            case 1:
                Function0 currentTime2 = this.action0;
                Function1 onRefresh2 = this.onSelect;
                Function0 isConnected2 = this.action1;
                Function0 showSettingsButton2 = this.action2;
                Function0 onSettingsClick2 = this.action3;
                Function0 bluetoothEnabled2 = this.action4;
                Function0 connecting2 = this.action5;
                Function1 onDeviceClick2 = this.onSecondSelect;
                Function0 onVolumeStateChange2 = this.action6;
                k_2 composer2 = (k_2) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = d_2.V(this.changed | 1);
                RemoteDeviceComponentsKt.DeviceSearchSheet(changedFlags2, composer2, currentTime2, isConnected2, showSettingsButton2, onSettingsClick2, bluetoothEnabled2, connecting2, onVolumeStateChange2, onRefresh2, onDeviceClick2);
                return Unit.INSTANCE;
            default:
                Function0 onSearchClick = this.action0;
                Function1 onFavoriteClicked = this.onSelect;
                Function0 isConnected3 = this.action1;
                Function0 onHomeClicked = this.action2;
                Function0 areNotificationsAllowed = this.action3;
                Function0 additionalActionRequired = this.action4;
                Function0 onMenuClicked = this.action5;
                Function1 iconMapper = this.onSecondSelect;
                Function0 menuAnchor = this.action6;
                k_2 composer3 = (k_2) obj;
    			((Integer) obj2).intValue();
                int changedFlags3 = d_2.V(this.changed | 1);
                // Uses the same slot layout as the other branches; only the target composable and
                // the local names differ.
                RemoteScreensKt.RemoteScreen(changedFlags3, composer3, onSearchClick, isConnected3, onHomeClicked, areNotificationsAllowed, additionalActionRequired, onMenuClicked, menuAnchor, onFavoriteClicked, iconMapper);
                return Unit.INSTANCE;
        }
    }
}
