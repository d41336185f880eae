/*
 * Captures every argument of a DashboardScreen composable call so that the call can be repeated
 * later, as a Function2 that takes a Composer and an Integer. invoke() uses the Integer only to
 * unbox it. It recomputes both changed-flag words from the values stored at construction and calls
 * DashboardScreenKt.DashboardScreen with the same arguments, in the same order, plus the new
 * Composer. The fields are final, so each repeated call passes the same references that were
 * captured when this object was built.
 */
package com.ralvolia.kmp.minigames.core.ui.screens.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.ralvolia.kmp.core.ui.models.ComponentColors;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DashboardScreenContent implements Function2 {

    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onBack;
    public final String title;
    public final DashboardScreenState state;
    public final TextStyle textStyle;
    public final Function3 content;
    public final ComponentColors colors;
    public final org.jetbrains.compose.resources.DrawableResource resources;
    public final ComponentColors secondaryColors;
    public final List items;
    public final Function1 onItemClick;
    public final Function0 onRefresh;
    public final Function0 onSpinClick;
    public final List extraItems;
    public final Function0 onSettings;
    public final int flags;
    public final Function1 onEvent;
    public final Function0 onAction;
    public final Function0 onClose;
    /**
     * changed and changed1 are the Compose change-flag words from the captured call, kept so that
     * a repeat can pass them back through updateChangedFlags.
     */
    public final int changed;
    public final int changed1;

    public DashboardScreenContent(Modifier modifier, boolean enabled, Function0 onBack, String title, DashboardScreenState state, TextStyle textStyle, Function3 content, ComponentColors colors, org.jetbrains.compose.resources.DrawableResource resources, ComponentColors secondaryColors, List items, Function1 onItemClick, Function0 onRefresh, Function0 onSpinClick, List extraItems, Function0 onSettings, int flags, Function1 onEvent, Function0 onAction, Function0 onClose, int changed, int changed1) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onBack = onBack;
        this.title = title;
        this.state = state;
        this.textStyle = textStyle;
        this.content = content;
        this.colors = colors;
        this.resources = resources;
        this.secondaryColors = secondaryColors;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onRefresh = onRefresh;
        this.onSpinClick = onSpinClick;
        this.extraItems = extraItems;
        this.onSettings = onSettings;
        this.flags = flags;
        this.onEvent = onEvent;
        this.onAction = onAction;
        this.onClose = onClose;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Only the first word gets bit 0 set before it is normalised, while changed1 is normalised
        // as stored. Example: a stored changed of 0b100 goes in as 0b101.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The argument order must match the DashboardScreen signature exactly, because every
        // parameter is positional and several share a type, such as Function0.
        DashboardScreenKt.DashboardScreen(this.modifier, this.enabled, this.onBack, this.title, this.state, this.textStyle, this.content, this.colors, this.resources, this.secondaryColors, this.items, this.onItemClick, this.onRefresh, this.onSpinClick, this.extraItems, this.onSettings, this.flags, this.onEvent, this.onAction, this.onClose, composer, updatedChanged, updatedChanged1);
        return Unit.INSTANCE;
    }
}
