/*
 * A stateless Function0 whose invoke returns null on every call, so the one shared INSTANCE can
 * serve every caller.
 */
package com.ralvolia.kmp.games.foundation.ui.components;

import kotlin.jvm.functions.Function0;

public final class NullSupplier implements Function0 {
    public static final NullSupplier INSTANCE = new NullSupplier();

    public NullSupplier(){
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
