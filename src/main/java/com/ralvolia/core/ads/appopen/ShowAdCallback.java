/*
 * Completion callback for the app open ad flow, holding an AppOpenAdManager and an optional
 * follow-up callback. The constructor's argument order fixes kind: manager first gives kind 0,
 * callback first gives kind 1.
 */
package com.ralvolia.core.ads.appopen;

import appopenads.AppOpenAdProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import timber.log.Timber;

public final class ShowAdCallback implements Function0 {
    public final int kind;
    public final AppOpenAdManager controller;
    public final Function0 callback;

    public ShowAdCallback(AppOpenAdManager controller, Function0 callback) {
        this.kind = 0;
        this.controller = controller;
        this.callback = callback;
    }

    public ShowAdCallback(Function0 callback, AppOpenAdManager controller) {
        this.kind = 1;
        this.callback = callback;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Kind 0 clears the manager's loading flag before the callback runs, so the
                // callback already sees isLoading false.
                this.controller.isLoading = false;
                final Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                Timber.Forest.d("showAd: ad completed");
                final Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                // Kind 1 runs the callback before destroying the current ad source, so the source
                // is still set on the manager while the callback runs; clearing the field after
                // destroy leaves no destroyed source referenced.
                final AppOpenAdProvider currentAdSource = this.controller.currentAdSource;
                if (currentAdSource != null) {
                    currentAdSource.destroy();
                }
                this.controller.currentAdSource = null;
                return Unit.INSTANCE;
            }
        }
    }
}
