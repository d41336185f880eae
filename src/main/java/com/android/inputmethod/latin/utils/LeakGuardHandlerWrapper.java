package com.android.inputmethod.latin.utils;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * A main-thread handler that holds its owner only weakly, so messages still queued do not keep an
 * activity alive; once the owner is gone, getOwnerInstance returns null.
 */
public class LeakGuardHandlerWrapper<T> extends Handler {
    private final WeakReference<T> ownerInstanceRef;

    public LeakGuardHandlerWrapper(T ownerInstance) {
        super(Looper.getMainLooper());
        this.ownerInstanceRef = new WeakReference<>(ownerInstance);
    }

    public T getOwnerInstance() {
        return ownerInstanceRef.get();
    }
}
