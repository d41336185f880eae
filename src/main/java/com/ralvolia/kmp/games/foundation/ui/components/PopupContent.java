/*
 * Builds an IndicatorButtonCardLayout from fifteen stored fields and hands it, wrapped by b_2.c,
 * to androidx.compose.ui.window.c_2.a together with onDismiss. Before that, invoke may return
 * early, based on the low two bits of its flag argument and the composer's D() result. A new
 * layout object is created on every invoke that gets past that check.
 */
package com.ralvolia.kmp.games.foundation.ui.components;

import androidx.compose.material3.C_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.o_2;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import dialogs.AppsLaunchState;

public final class PopupContent implements Function2 {
    public final Function0 onDismiss;
    public final C_2 colors;
    public final float elevation;
    public final C_2 contentColors;
    public final Pair labelPair;
    public final org.jetbrains.compose.resources.e_2 icon;
    public final androidx.compose.ui.text.g_2 textStyle;
    public final float height;
    public final androidx.compose.ui.text.K_2 textFont;
    public final String title;
    public final androidx.compose.runtime.internal.a_2 content;
    public final List items;
    public final float spacing;
    public final ButtonArrangement arrangement;
    public final boolean enabled;
    public final AppsLaunchState callback;

    /**
     * The fifteen arguments other than onDismiss reach IndicatorButtonCardLayout in this same
     * order; two C_2 values and three floats mean a swap still compiles.
     */
    public PopupContent(Function0 onDismiss, C_2 colors, float elevation, C_2 contentColors, Pair labelPair, org.jetbrains.compose.resources.e_2 icon, androidx.compose.ui.text.g_2 textStyle, float height, androidx.compose.ui.text.K_2 textFont, String title, androidx.compose.runtime.internal.a_2 content, List items, float spacing, ButtonArrangement arrangement, boolean enabled, AppsLaunchState callback) {
        this.onDismiss = onDismiss;
        this.colors = colors;
        this.elevation = elevation;
        this.contentColors = contentColors;
        this.labelPair = labelPair;
        this.icon = icon;
        this.textStyle = textStyle;
        this.height = height;
        this.textFont = textFont;
        this.title = title;
        this.content = content;
        this.items = items;
        this.spacing = spacing;
        this.arrangement = arrangement;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object objNumber) {
        k_2 composer = (k_2) composerArg;
        // The flag is read through Number rather than cast to Integer.
        int changed = ((Number) objNumber).intValue();
        // Example: a changed of 2 or 6 has low bits 2 and reaches the D() check, while 0, 1 or 3
        // goes straight to building the popup.
        if ((changed & 3) == 2) {
            o_2 composerImpl = (o_2) composer;
            if (composerImpl.D()) {
                // When D() is true, T() is called and the method returns Unit without calling
                // c_2.a.
                composerImpl.T();
                return Unit.INSTANCE;
            }
        }
        androidx.compose.ui.window.c_2.a(this.onDismiss, null, androidx.compose.runtime.internal.b_2.c(-512869242, composer, new IndicatorButtonCardLayout(this.colors, this.elevation, this.contentColors, this.labelPair, this.icon, this.textStyle, this.height, this.textFont, this.title, this.content, this.items, this.spacing, this.arrangement, this.enabled, this.callback)), composer, 384, 2);
        return Unit.INSTANCE;
    }
}
