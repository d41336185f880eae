/*
 * Composable function object with two shapes, fixed by which constructor runs. Kind 0 forwards to
 * SelectableItemKt.SelectableItem with a Function0 primary and a j2_2 label; kind 1 forwards to
 * s_2.a with an A_2 primary and a String label. The modifier, both booleans, the content lambda
 * and one change flag are shared. primary and label are stored as Object and cast back per branch.
 */
package com.ralvolia.kmp.core.ui.components;

import androidx.compose.material3.j2_2;
import androidx.compose.ui.q_2;

import items.SelectableItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sh.calvin.reorderable.A_2;
import sh.calvin.reorderable.s_2;

public final class ReorderableComposable implements Function2 {
    public final int kind;
    public final q_2 modifier;
    public final boolean enabled;
    public final boolean active;
    public final Object primary;
    public final Object label;
    public final androidx.compose.runtime.internal.a_2 content;
    public final int changed;

    /**
     * Sets kind 0. primary must be the Function0 and label the j2_2 that case 0 casts back.
     */
    public ReorderableComposable(q_2 modifier, boolean enabled, boolean active, Function0 primary, j2_2 label,
            androidx.compose.runtime.internal.a_2 content, int changed) {
        kind = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.active = active;
        this.primary = primary;
        this.label = label;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Sets kind 1. The argument order differs from the other constructor: primary and label come
     * first, then modifier.
     */
    public ReorderableComposable(A_2 primary, String label, q_2 modifier, boolean enabled, boolean active,
            androidx.compose.runtime.internal.a_2 content, int changed) {
        kind = 1;
        this.primary = primary;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.active = active;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // kind is final and only 0 or 1, so default covers exactly objects built by the A_2
        // constructor, whose field types match its casts.
        switch (this.kind) {
            case 0:
                {
                    // p2's value is read and discarded; the stored changed, ORed with 1 and passed
                    // through d_2.V, is used instead. For example, changed 6 becomes 7 before that
                    // call.
                    androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) p1;
                    ((Integer) p2).intValue();
                    int updatedChanged = androidx.compose.runtime.d_2.V(this.changed | 1);
                    androidx.compose.runtime.internal.a_2 composableLambda = this.content;
                    SelectableItemKt.SelectableItem(modifier, this.enabled, active, (Function0) primary,
                            (j2_2) this.label, composableLambda, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.k_2 composer2 = (androidx.compose.runtime.k_2) p1;
                    ((Integer) p2).intValue();
                    int updatedChanged = androidx.compose.runtime.d_2.V(this.changed | 1);
                    // Here label is the String passed to s_2.a right after primary, whereas case 0
                    // passes label after the two booleans.
                    String key = (String) this.label;
                    androidx.compose.runtime.internal.a_2 composableLambda2 = this.content;
                    s_2.a((A_2) primary, key, modifier, this.enabled, active, composableLambda2, composer2,
                            updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }
}
