/*
 * Builds the spin wheel dialog content on invoke: it passes eighteen of its nineteen captured
 * values into a new SpinWheelItemContent2, wraps that through b_2.c with the composer, and calls
 * c_2.a with onDismiss, null and that content. onDismiss is the only field not forwarded into the
 * content; it goes straight to c_2.a. When the changed bits equal 2 and the composer's D() returns
 * true, it calls T() instead and builds nothing. Every path returns Unit.
 */
package com.ralvolia.kmp.minigames.core.ui.components.spinwheel;

import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.o_2;

import dialogs.AppsLaunchState;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SpinWheelDialogContent implements Function2 {
    public final Function0 onDismiss;
    public final org.jetbrains.compose.resources.e_2 image;
    public final androidx.compose.ui.graphics.painter.c_2 painter;
    public final AppsLaunchState launchState;
    public final boolean enabled;
    public final f0_2 spinState;
    public final String title;
    public final String message;
    public final long color;
    public final String label;
    public final boolean confirmEnabled;
    public final String confirmText;
    public final Map params;
    public final Function0 onConfirm;
    public final boolean secondaryEnabled;
    public final String secondaryText;
    public final Function0 onSecondaryClick;
    public final float width;
    public final float height;

    /**
     * Arguments are stored one to one into same-named fields in declaration order, with no null
     * checks.
     */
    public SpinWheelDialogContent(Function0 onDismiss, org.jetbrains.compose.resources.e_2 image,
            androidx.compose.ui.graphics.painter.c_2 painter, AppsLaunchState launchState, boolean enabled,
            f0_2 spinState, String title, String message, long color, String label, boolean confirmEnabled,
            String confirmText, Map params, Function0 onConfirm, boolean secondaryEnabled, String secondaryText,
            Function0 onSecondaryClick, float width, float height) {
        this.onDismiss = onDismiss;
        this.image = image;
        this.painter = painter;
        this.launchState = launchState;
        this.enabled = enabled;
        this.spinState = spinState;
        this.title = title;
        this.message = message;
        this.color = color;
        this.label = label;
        this.confirmEnabled = confirmEnabled;
        this.confirmText = confirmText;
        this.params = params;
        this.onConfirm = onConfirm;
        this.secondaryEnabled = secondaryEnabled;
        this.secondaryText = secondaryText;
        this.onSecondaryClick = onSecondaryClick;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        k_2 composer = (k_2) composerArg;
        // Only the low two bits of changed are tested: changed 6 has bits 2, so content is skipped
        // only if D() also returns true, while changed 7 has bits 3 and always rebuilds.
        if ((((Number) changed).intValue() & 3) != 2 || !((o_2) composer).D()) {
            // A fresh SpinWheelItemContent2 is allocated on every non-skipped invocation, carrying
            // the current field values.
            androidx.compose.runtime.internal.a_2 content = androidx.compose.runtime.internal.b_2.c(-952774699, composer,
                    new SpinWheelItemContent2(this.image, this.painter, this.launchState, this.enabled, this.spinState,
                            this.title, this.message, this.color, this.label, this.confirmEnabled, this.confirmText,
                            this.params, this.onConfirm, this.secondaryEnabled, this.secondaryText,
                            this.onSecondaryClick, this.width, this.height));
            androidx.compose.ui.window.c_2.a(this.onDismiss, null, content, composer, 384, 2);
        } else {
            ((o_2) composer).T();
        }
        return Unit.INSTANCE;
    }
}
