package com.ralvolia.kmp.games.branolin.ui.screens.game;

import androidx.compose.runtime.f0_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Passes every lifecycle event of the observed owner, together with the held state, to the game
 * screen's handler.
 */
public final class GameScreenLifecycleObserver implements LifecycleEventObserver {
    public final f0_2 state;

    public GameScreenLifecycleObserver(f0_2 state) {
        this.state = state;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        BranoLinGameScreen.onLifecycleEvent(this.state, source, event);
    }
}
