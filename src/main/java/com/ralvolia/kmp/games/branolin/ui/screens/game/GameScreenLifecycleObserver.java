package com.ralvolia.kmp.games.branolin.ui.screens.game;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Marks the game screen's held state paused (true) when the observed owner pauses; other events
 * leave it as it is.
 */
public final class GameScreenLifecycleObserver implements LifecycleEventObserver {
    public final MutableState state;

    public GameScreenLifecycleObserver(MutableState state) {
        this.state = state;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            this.state.setValue(true);
        }
    }
}
