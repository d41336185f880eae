/*
 * Recomposition lambda that calls SpinWheelDialog again with its captured values: eighteen dialog
 * arguments, then the composer supplied at invoke time, then three flag integers. It stores every
 * argument exactly as given and only derives the two changed masks before the call, returning
 * Unit.
 */
package com.ralvolia.kmp.minigames.core.ui.components.spinwheel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SpinWheelItemContent implements Function2 {
    public final String title;
    public final Map params;
    public final String message;
    public final String label;
    public final long color;
    public final String caption;
    public final org.jetbrains.compose.resources.DrawableResource image;
    public final androidx.compose.ui.graphics.painter.Painter painter;
    public final float width;
    public final float height;
    public final Function0 onConfirm;
    public final String confirmText;
    public final boolean confirmEnabled;
    public final Function0 onSecondaryClick;
    public final String secondaryText;
    public final boolean secondaryEnabled;
    public final boolean showClose;
    public final Function0 onClose;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Parameter order matches the order of the SpinWheelDialog call below, minus the composer,
     * which is not captured, so the two lists can be checked side by side.
     */
    public SpinWheelItemContent(String title, Map params, String message, String label, long color, String caption,
            org.jetbrains.compose.resources.DrawableResource image, androidx.compose.ui.graphics.painter.Painter painter, float width,
            float height, Function0 onConfirm, String confirmText, boolean confirmEnabled, Function0 onSecondaryClick,
            String secondaryText, boolean secondaryEnabled, boolean showClose, Function0 onClose, int changed,
            int changed1, int defaults) {
        this.title = title;
        this.params = params;
        this.message = message;
        this.label = label;
        this.color = color;
        this.caption = caption;
        this.image = image;
        this.painter = painter;
        this.width = width;
        this.height = height;
        this.onConfirm = onConfirm;
        this.confirmText = confirmText;
        this.confirmEnabled = confirmEnabled;
        this.onSecondaryClick = onSecondaryClick;
        this.secondaryText = secondaryText;
        this.secondaryEnabled = secondaryEnabled;
        this.showClose = showClose;
        this.onClose = onClose;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer argument is cast without a check; any other type fails here before
        // SpinWheelDialog runs.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only changed gets its lowest bit set. changed1 goes through updateChangedFlags as is, and defaults is
        // passed unchanged.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The composer comes from the invoke argument rather than a field, so each call uses
        // whichever composer the caller supplies.
        SpinWheelDialogKt.SpinWheelDialog(this.title, this.params, this.message, this.label, this.color, this.caption,
                this.image, this.painter, this.width, this.height, this.onConfirm, this.confirmText,
                this.confirmEnabled, this.onSecondaryClick, this.secondaryText, this.secondaryEnabled, this.showClose,
                this.onClose, composer, updatedChanged, updatedChanged1, this.defaults);
        return Unit.INSTANCE;
    }
}
