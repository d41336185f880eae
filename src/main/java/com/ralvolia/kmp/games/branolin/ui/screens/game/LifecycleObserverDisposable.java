/*
 * dispose undoes a lifecycle registration by removing the stored GameScreenLifecycleObserver from
 * the stored owner's lifecycle.
 */
package com.ralvolia.kmp.games.branolin.ui.screens.game;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverDisposable implements DisposableEffectResult {
    public LifecycleObserverDisposable(LifecycleOwner lifecycleOwner, GameScreenLifecycleObserver gameScreenLifecycleObserver) {
        this.owner = lifecycleOwner;
        this.observer = gameScreenLifecycleObserver;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        // The lifecycle is fetched from the owner at dispose time rather than captured at
        // construction.
        this.owner.getLifecycle().removeObserver(this.observer);
    }

    public final LifecycleOwner owner;
    public final GameScreenLifecycleObserver observer;
}
