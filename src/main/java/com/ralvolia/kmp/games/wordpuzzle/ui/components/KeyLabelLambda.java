/*
 * Captures the arguments of one LetterTileKt.LetterRow call, including two separate flag words,
 * and repeats that call each time it is invoked with a k_2 composer. The second argument is only
 * unboxed as a Number, so anything else there makes the cast fail.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.components;

import androidx.compose.ui.graphics.f0_2;
import androidx.compose.ui.text.K_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KeyLabelLambda implements Function2 {
    public final androidx.compose.ui.q_2 modifier;
    public final boolean enabled;
    public final boolean selected;
    public final K_2 textStyle;
    public final float elevation;
    public final f0_2 color;
    public final List items;
    public final int changed;
    public final int changedMask;

    public KeyLabelLambda(androidx.compose.ui.q_2 modifier, boolean enabled, boolean selected, K_2 textStyle, float elevation, f0_2 color, List items, int changed, int changedMask) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.textStyle = textStyle;
        this.elevation = elevation;
        this.color = color;
        this.items = items;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) arg1;
        ((Number) arg2).intValue();
        // Only the first flag word has its lowest bit set before d_2.V, so a stored 2 goes in as
        // 3. changedMask is forwarded exactly as stored, as LetterRow's last argument.
        int changedFlags = androidx.compose.runtime.d_2.V(this.changed | 1);
        int changedMask = this.changedMask;
        LetterTileKt.LetterRow(this.modifier, this.enabled, this.selected, this.textStyle, this.elevation, this.color, this.items, composer, changedFlags, changedMask);
        return Unit.INSTANCE;
    }
}
