/*
 * Replays a composable that takes one string. Kind 0 calls BranoLinUi.SelectedLetters and any
 * other kind calls DimensUtils.TextLabel. Both receive the stored text and the stored changed
 * mask, with bit 0 set and updateChangedFlags applied.
 */
package com.ralvolia.kmp.games.branolin.ui.components;

import utils.DimensUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final int kind;
    public final String text;
    public final int changed;

    /**
     * The text is passed through as given. kind picks the target, and any value other than 0
     * selects TextLabel.
     */
    public TextLambda(String str, int changed, int kind) {
        this.kind = kind;
        this.text = str;
        this.changed = changed;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        switch (i) {
            case 0:
                com.ralvolia.kmp.games.branolin.ui.components.BranoLinUi.SelectedLetters(this.text, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                DimensUtils.TextLabel(this.text, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
