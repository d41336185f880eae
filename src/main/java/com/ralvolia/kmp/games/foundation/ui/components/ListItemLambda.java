/*
 * Replays a SimpleDialogKt.SimpleDialog call. invoke casts its first argument to a Composer and
 * unboxes the second, discarding its value. It then forwards the nine stored values, that composer
 * and the stored mask with bit 0 set, passed through updateChangedFlags.
 */
package com.ralvolia.kmp.games.foundation.ui.components;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one SimpleDialog call and repeats it with whatever
 * composer it is invoked with, so the call can run again later.
 */
public final class ListItemLambda implements Function2 {
    public final String title;
    /**
     * The list is kept by reference. Changes made to it after construction reach the next replay.
     */
    public final List items;
    public final boolean enabled;
    public final long backgroundColor;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final long textColor;
    public final long accentColor;
    public final boolean selected;
    /**
     * This callback is forwarded to SimpleDialog on each replay and is never called here.
     */
    public final Function0 onClick;
    /**
     * Bit 0 is ORed in at replay, so a stored 16 goes in as 17.
     */
    public final int changed;

    public ListItemLambda(String title, List items, boolean enabled, long backgroundColor,
            androidx.compose.ui.text.TextStyle textStyle, long textColor, long accentColor, boolean selected,
            Function0 onClick, int changed) {
        this.title = title;
        this.items = items;
        this.enabled = enabled;
        this.backgroundColor = backgroundColor;
        this.textStyle = textStyle;
        this.textColor = textColor;
        this.accentColor = accentColor;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        SimpleDialogKt.SimpleDialog(this.title, this.items, this.enabled, this.backgroundColor, this.textStyle, this.textColor, this.accentColor, this.selected, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // Returns Unit because Function2 needs an object result.
        return Unit.INSTANCE;
    }
}
