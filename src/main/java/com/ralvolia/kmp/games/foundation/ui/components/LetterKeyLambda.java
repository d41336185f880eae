/*
 * Replays one GamesComposeBridge.letterKey call with ten stored arguments and the composer passed
 * to invoke, so a single letter key can be recomposed with the same inputs. Unlike the keyboard
 * and icon key lambdas, it keeps one change mask and no defaults mask.
 */
package com.ralvolia.kmp.games.foundation.ui.components;

import com.ralvolia.kmp.games.foundation.data.models.KeyColors;
import com.ralvolia.kmp.games.foundation.data.models.Letter;
import com.ralvolia.kmp.games.foundation.data.models.ShadowLayouts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LetterKeyLambda implements Function2 {
    public final float width;
    public final float height;
    /**
     * The letter is passed to letterKey as stored. It is held by reference, not copied.
     */
    public final Letter letter;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final KeyColors keyColors;
    public final androidx.compose.ui.graphics.Shape brush;
    public final ShadowLayouts shadowLayouts;
    public final boolean enabled;
    public final boolean pressed;
    /**
     * Takes one argument, unlike the Function0 click callbacks of the other lambdas in this
     * package.
     */
    public final Function1 onClick;
    /**
     * invoke sets bit 0 of this mask before updateChangedFlags, so a stored 8 goes in as 9.
     */
    public final int changed;

    public LetterKeyLambda(float width, float height, Letter letter, androidx.compose.ui.text.TextStyle textStyle,
            KeyColors keyColors, androidx.compose.ui.graphics.Shape brush, ShadowLayouts shadowLayouts,
            boolean enabled, boolean pressed, Function1 onClick, int changed) {
        this.width = width;
        this.height = height;
        this.letter = letter;
        this.textStyle = textStyle;
        this.keyColors = keyColors;
        this.brush = brush;
        this.shadowLayouts = shadowLayouts;
        this.enabled = enabled;
        this.pressed = pressed;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the first argument is not a Composer.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The argument order here must match letterKey, with the composer placed after onClick and
        // the mask last.
        GamesComposeBridge.letterKey(this.width, this.height, this.letter, this.textStyle, this.keyColors, this.brush, this.shadowLayouts, this.enabled, this.pressed, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // Returns Unit to meet the Function2 contract.
        return Unit.INSTANCE;
    }
}
