/*
 * Lets a BranoLinScreen call be replayed through Function2, given only a composer and an int. The
 * stored changed mask is reused on each replay.
 */
package com.ralvolia.kmp.games.branolin.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments for one BranoLinScreen call. invoke forwards them in constructor order
 * with a given composer.
 */
public final class ButtonLambda implements Function2 {
    public final Function0 onClick;
    public final boolean enabled;
    public final Function0 onAction;
    public final Function0 onSecondaryAction;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    /**
     * This is the mask from the original call. invoke sets bit 0 and runs it through
     * updateChangedFlags on every replay, so a stored 4 goes in as 5.
     */
    public final int changed;

    public ButtonLambda(Function0 onClick, boolean enabled, Function0 onAction, Function0 onSecondaryAction, androidx.compose.runtime.internal.ComposableLambda composableLambda, int changed) {
        this.onClick = onClick;
        this.enabled = enabled;
        this.onAction = onAction;
        this.onSecondaryAction = onSecondaryAction;
        this.content = composableLambda;
        this.changed = changed;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // content is stored as a ComposableLambda but passed as Function2. The cast relies on the
        // Compose runtime's ComposableLambda implementing Function2.
        BranoLinScreenKt.BranoLinScreen(this.onClick, this.enabled, this.onAction, this.onSecondaryAction, (Function2) this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
