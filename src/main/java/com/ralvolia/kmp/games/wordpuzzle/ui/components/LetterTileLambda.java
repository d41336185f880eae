/*
 * Captures one LetterTileKt.LetterTile call: the letter, a float progress, highlight and enabled
 * flags, a text style and a color. It repeats that call with the same values whenever it is
 * invoked with a k_2 composer and a Number.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.components;

import androidx.compose.ui.graphics.f0_2;
import androidx.compose.ui.text.K_2;

import com.ralvolia.kmp.games.foundation.data.models.Letter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LetterTileLambda implements Function2 {
    public final Letter letter;
    public final float progress;
    public final boolean highlighted;
    public final boolean enabled;
    public final K_2 textStyle;
    public final f0_2 color;
    public final int changed;

    public LetterTileLambda(Letter letter, float progress, boolean highlighted, boolean enabled, K_2 textStyle, f0_2 color, int changed) {
        this.letter = letter;
        this.progress = progress;
        this.highlighted = highlighted;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.color = color;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) arg1;
        ((Number) arg2).intValue();
        // Bit 0 of the stored flags is set before d_2.V, so a stored 4 goes in as 5. The result is
        // the only flag value LetterTile receives.
        int changedFlags = androidx.compose.runtime.d_2.V(this.changed | 1);
        LetterTileKt.LetterTile(this.letter, this.progress, this.highlighted, this.enabled, this.textStyle, this.color, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
