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
     * The argument must be a String; it goes last, after the text, context, label and key captured
     * at construction.
     */
    @Override
    public final Object invoke(Object string) {
        Context context = this.context;
        return NativeAdProvider$loadIntoBuffer$1.createLoader(this.text, context, this.label, this.key, (String)string);
    }
}
