package com.ralvolia.core.ads.compose;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class LoadIntoBufferFunction implements Function1 {
    public final String text;
    public final Context context;
    public final String label;
    public final String key;

    public LoadIntoBufferFunction(Context context, String text, String label, String key) {
        this.text = text;
        this.context = context;
        this.label = label;
        this.key = key;
    }

    /**
     * The argument (the buffer key, text) is not read: the loader is built for the ad unit (label)
     * and screen (key) captured at construction, placement -1 as loadIntoBuffer builds it.
     */
    @Override
    public final Object invoke(Object string) {
        Context context = this.context;
        return new NativeAdViewModel(context, this.label, this.key, -1);
    }
}
