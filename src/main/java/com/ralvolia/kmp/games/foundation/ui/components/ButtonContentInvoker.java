/*
 * Captures every argument of ComposeComponents.drawConfirmDialog except the composer, plus three
 * int flag words, so that invoking it as a two-argument function draws the dialog again with the
 * same values. The composer comes from invoke's first argument. The fields are final, so every
 * invoke repeats an identical call apart from that composer.
 */
package com.ralvolia.kmp.games.foundation.ui.components;

import androidx.compose.material3.C_2;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentInvoker implements Function2 {
    public final String title;
    public final androidx.compose.ui.text.g_2 textStyle;
    public final androidx.compose.ui.text.TextStyle textFont;
    public final C_2 containerColor;
    public final C_2 contentColor;
    public final float elevation;
    public final org.jetbrains.compose.resources.DrawableResource icon;
    public final Pair labelPair;
    public final Function0 onClick;
    public final float padding;
    public final float cornerRadius;
    public final List buttons;
    public final ButtonArrangement buttonArrangement;
    public final Typography styleHandle;
    public final ColorScheme appearance;
    public final ColorScheme interactions;
    public final boolean enabled;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    /**
     * These three words fill the last three parameters of drawConfirmDialog, after the composer; a
     * different constructor order would shift them into the wrong slots.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Parameter order must match drawConfirmDialog. Neighbouring parameters share types (two C_2,
     * two ColorScheme, three floats), so a swap still compiles.
     */
    public ButtonContentInvoker(String title, androidx.compose.ui.text.g_2 textStyle, androidx.compose.ui.text.TextStyle textFont, C_2 containerColor, C_2 contentColor, float elevation, org.jetbrains.compose.resources.DrawableResource icon, Pair labelPair, Function0 onClick, float padding, float cornerRadius, List buttons, ButtonArrangement buttonArrangement, Typography styleHandle, ColorScheme appearance, ColorScheme interactions, boolean enabled, androidx.compose.runtime.internal.ComposableLambda content, int changed, int changed1, int defaults) {
        this.title = title;
        this.textStyle = textStyle;
        this.textFont = textFont;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.icon = icon;
        this.labelPair = labelPair;
        this.onClick = onClick;
        this.padding = padding;
        this.cornerRadius = cornerRadius;
        this.buttons = buttons;
        this.buttonArrangement = buttonArrangement;
        this.styleHandle = styleHandle;
        this.appearance = appearance;
        this.interactions = interactions;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Requires a Composer first and an Integer second, or the casts throw ClassCastException; the
     * Integer is unboxed only for that check and its value never reaches drawConfirmDialog.
     */
    @Override
    public final Object invoke(Object invoke, Object invoke1) {
        Composer composer = (Composer) invoke;
        ((Integer) invoke1).intValue();

        // Only the first changed word gets bit 1 forced on. changed1 goes through updateChangedFlags without
        // it, and defaults is forwarded as stored.
        int o = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int o2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int o3 = this.defaults;

        // The composer is inserted after content and before the three computed ints, matching
        // drawConfirmDialog's trailing composer-and-flags parameters.
        ComposeComponents.drawConfirmDialog(title, textStyle, textFont, containerColor, contentColor, elevation, icon, labelPair, onClick, padding, cornerRadius, buttons, buttonArrangement, styleHandle, appearance, interactions, enabled, content, composer, o, o2, o3);

        // Returning Unit.INSTANCE satisfies the Function2 contract; callers get no result from the
        // dialog.
        return Unit.INSTANCE;
    }
}
