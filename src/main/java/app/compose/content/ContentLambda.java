/*
 * Captures a fixed set of arguments for AppsHeaderComposable.AppsHeader. When invoked with a
 * Composer and an Integer, it calls AppsHeader again with those same arguments plus that Composer.
 * The Integer is only type-checked, and the changed mask passed on is derived from the stored
 * flags instead.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.support.AppsHeaderComposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final long color;
    public final String subtitle;
    public final long size;
    public final Function0 onClick;
    public final int flags;
    public final int extraFlags;

    public ContentLambda(Modifier modifier, String text, long color, String subtitle, long size, Function0 onClick, int flags, int extraFlags) {
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.subtitle = subtitle;
        this.size = size;
        this.onClick = onClick;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Setting bit 0 of the stored mask before updateChangedFlags marks the call as forced, so
        // the runtime re-executes AppsHeader rather than skipping it as unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Function0 onClick = this.onClick;
        int extraFlags = this.extraFlags;
        AppsHeaderComposable.AppsHeader(this.modifier, this.text, this.color, this.subtitle, this.size, onClick, composer, changed, extraFlags);
        return Unit.INSTANCE;
    }
}
