/*
 * Stores the arguments of one WordPuzzleComponentsKt.SubmitButton call and repeats that call, with
 * the same modifier, enabled and selected flags and click handler, each time it is invoked. The
 * first argument must be a Composer and the second a Number. The number is unboxed but its value
 * is not used.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;

    public ActionButtonLambda(androidx.compose.ui.Modifier modifier, boolean enabled, boolean selected, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Number) arg2).intValue();
        // Sets bit 0 of the stored flags before updateChangedFlags, so a stored 6 goes in as 7.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        boolean selected = this.selected;
        Function0 onClick = this.onClick;
        WordPuzzleComponentsKt.SubmitButton(this.modifier, this.enabled, selected, onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
