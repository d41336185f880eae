package com.ralvolia.kmp.games.foundation.ui.components;

import androidx.compose.material3.W3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds all arguments of one ComposeComponents.drawDialogFrame call, including content and the
 * dismissible flag, and repeats that call each time it is invoked with a composer.
 */
public final class SheetLambda implements Function2 {
    public final String title;
    public final org.jetbrains.compose.resources.e_2 icon;
    public final String message;
    public final float iconSize;
    public final float cornerRadius;
    public final androidx.compose.material3.C_2 colors;
    public final androidx.compose.ui.graphics.s_2 background;
    public final androidx.compose.material3.x_2 shape;
    public final W3_2 buttonColors;
    public final androidx.compose.material3.S_2 confirmStyle;
    public final androidx.compose.material3.S_2 dismissStyle;
    public final Function0 onDismiss;
    public final boolean dismissible;
    public final androidx.compose.runtime.internal.a_2 content;
    public final int changed;
    public final int changed1;

    /**
     * Parameters follow drawDialogFrame's order. confirmStyle and dismissStyle share a type, so
     * swapping them compiles but swaps the styles.
     */
    public SheetLambda(String title, org.jetbrains.compose.resources.e_2 icon, String message, float iconSize,
            float cornerRadius, androidx.compose.material3.C_2 colors, androidx.compose.ui.graphics.s_2 background,
            androidx.compose.material3.x_2 shape, W3_2 buttonColors, androidx.compose.material3.S_2 confirmStyle,
            androidx.compose.material3.S_2 dismissStyle, Function0 onDismiss, boolean dismissible,
            androidx.compose.runtime.internal.a_2 content, int changed, int changed1) {
        this.title = title;
        this.icon = icon;
        this.message = message;
        this.iconSize = iconSize;
        this.cornerRadius = cornerRadius;
        this.colors = colors;
        this.background = background;
        this.shape = shape;
        this.buttonColors = buttonColors;
        this.confirmStyle = confirmStyle;
        this.dismissStyle = dismissStyle;
        this.onDismiss = onDismiss;
        this.dismissible = dismissible;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        ((Number) obj2).intValue();
        // Only changed has bit 0 set before d_2.V, and changed1 is passed to d_2.V as stored.
        ComposeComponents.drawDialogFrame(this.title, this.icon, this.message, this.iconSize, this.cornerRadius, this.colors, this.background, this.shape, this.buttonColors, this.confirmStyle, this.dismissStyle, this.onDismiss, this.dismissible, this.content, composer, androidx.compose.runtime.d_2.V(this.changed | 1), androidx.compose.runtime.d_2.V(this.changed1));
        return Unit.INSTANCE;
    }
}
