/*
 * Defers one of two calls until invoke. Selector 0 calls a stored two-argument function with a
 * stored item and an int, then returns Unit. Any other selector turns an enum descriptor's element
 * descriptors into an array.
 */
package com.ralvolia.feature.mru.appwidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.internal.EnumDescriptor;

public final class DeferredInvoker implements Function0 {
    public final int $id;
    public final Object $f1;
    public final Object $f2;
    public final int $block;

    /**
     * Selector 0. The int is boxed and passed as the function's second argument on each invoke.
     */
    public DeferredInvoker(Function2 function2, MruAppWidgetItem mruAppWidgetItem, int i) {
        this.$id = 0;
        this.$f1 = function2;
        this.$f2 = mruAppWidgetItem;
        this.$block = i;
    }

    /**
     * Selector 1. On this path invoke reads only the descriptor held in $f2.
     */
    public DeferredInvoker(int i, String str, EnumDescriptor enumDescriptor) {
        this.$id = 1;
        this.$block = i;
        this.$f1 = str;
        this.$f2 = enumDescriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case 0 discards the Function2 result and always returns Unit. The default returns
        // the enum descriptor's element descriptors as an array.
        switch (this.$id) {
            case 0:
                ((Function2) this.$f1).invoke((MruAppWidgetItem) this.$f2, Integer.valueOf(this.$block));
                return Unit.INSTANCE;
            default:
                // Copies the element descriptors into a list and then into a new array on every
                // call, so each caller gets its own array.
                return kotlin.collections.CollectionsKt.toList(kotlinx.serialization.descriptors.SerialDescriptorKt.getElementDescriptors((EnumDescriptor) this.$f2)).toArray(new kotlinx.serialization.descriptors.SerialDescriptor[0]);
        }
    }
}
