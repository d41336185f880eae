package com.ralvolia.feature.remote.presentation.screens.apps;

import serializers.AcceptAllPredicate;

import kotlin.jvm.functions.Function0;

/**
 * AppsStateSelector's variant 8, moved here: it maps the wrapped function's result through
 * AcceptAllPredicate.transform. Nothing builds it.
 */
public final class TransformedStateSelector implements Function0<Object> {
    public final Function0<? extends Object> $this_selector;

    public TransformedStateSelector(Function0<? extends Object> selector) {
        this.$this_selector = selector;
    }

    @Override
    public final Object invoke() {
        return AcceptAllPredicate.transform(this.$this_selector.invoke());
    }
}
