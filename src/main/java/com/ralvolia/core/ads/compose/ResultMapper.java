/*
 * Adapts a Kotlin function to java.util.function.Function, choosing the cast by kind; both
 * branches yield a NativeAdViewModel.
 */
package com.ralvolia.core.ads.compose;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class ResultMapper implements Function {
    public final int kind;
    public final Function1 function;

    public ResultMapper(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            case 0: {
                // Kind 0 expects a LoadIntoBufferFunction, whose invoke ignores the argument;
                // other kinds need an AdLoaderFactory and a String argument, or ClassCastException
                // follows.
                return ((LoadIntoBufferFunction)this.function).invoke(object);
            }
            default: {
                return (NativeAdViewModel)((AdLoaderFactory)this.function).invoke((String)object);
            }
        }
    }
}
