/*
 * Composable function object that renders a CombinedClickButton from arguments captured at
 * construction. When invoked with a Composer, it forwards the text, both click callbacks,
 * modifier, enabled flag, colors, interaction source and content unchanged. Only the first
 * change-flag int is adjusted before the call.
 */
package com.ralvolia.kmp.core.ui.components;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import buttons.CombinedClickButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposable implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final ButtonColors colors;
    public final MutableInteractionSource interactionSource;
    public final Function2 content;
    /**
     * The two flag ints are treated differently in invoke: changed is recomputed and changed1 is
     * passed through as is.
     */
    public final int changed;
    public final int changed1;

    public ButtonComposable(String text, Function0 onClick, Function0 onLongClick, Modifier modifier, boolean enabled,
            ButtonColors colors, MutableInteractionSource interactionSource, Function2 content, int changed, int changed1) {
        this.text = text;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 an Integer, or the casts throw ClassCastException. The
        // integer's value is read but not used, so the stored flags take its place.
        Composer $composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The stored flag is ORed with 1 before updateChangedFlags; for example, changed 4 becomes
        // 5, and changed 5 stays 5.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        String str = text;
        Function2 composable = content;
        int i4 = this.changed1;
        CombinedClickButtonKt.CombinedClickButton(str, onClick, onLongClick, modifier, enabled, colors,
                interactionSource, composable, $composer, updatedChanged, i4);
        return Unit.INSTANCE;
    }
}
