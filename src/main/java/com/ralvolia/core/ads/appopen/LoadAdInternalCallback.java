/*
 * Maps an AppOpenAdProvider to its runtime class's simple name; other argument types throw
 * ClassCastException.
 */
package com.ralvolia.core.ads.appopen;

import appopenads.AppOpenAdProvider;

import kotlin.jvm.functions.Function1;

public final class LoadAdInternalCallback implements Function1 {
    @Override
    public final Object invoke(Object it) {
        return ((AppOpenAdProvider) it).getClass().getSimpleName();
    }
}
