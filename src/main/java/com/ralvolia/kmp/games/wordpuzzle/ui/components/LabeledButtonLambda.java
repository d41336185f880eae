/*
 * Repeats either a BombButton or a HintButton call using a stored modifier, text and click
 * handler. An int variant fixed at construction chooses which one. On both paths the stored flags
 * have their lowest bit set and pass through updateChangedFlags before the call.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledButtonLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String text;
    public final Function0 onClick;
    public final int changed;
    public final int variant;

    public LabeledButtonLambda(androidx.compose.ui.Modifier modifier, String text, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Number) arg2).intValue();
        // Variant 0 selects BombButton. Every other value, such as 1 or -1, goes to the default
        // branch and draws a HintButton, so an unknown variant does not fail.
        switch (variant) {
            case 0:
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WordPuzzleComponentsKt.BombButton(this.modifier, this.text, this.onClick, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int hintChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WordPuzzleComponentsKt.HintButton(this.modifier, this.text, this.onClick, composer, hintChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
