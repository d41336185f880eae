/*
 * Stores the arguments of one of two calls and replays that call on invoke, using the first
 * argument as the composer. Each constructor fixes kind, so a kind-0 object always holds the e_2
 * and Function1 values its branch casts to. A kind-1 object holds the String and g_2 values its
 * own branch expects. Both branches adjust changedFlags2 the same way before the call, and the
 * second invoke argument is not read.
 */
package com.ralvolia.kmp.games.foundation.ui.components.spinwheel;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.text.g_2;

import com.ralvolia.kmp.games.branolin.ui.components.BranoLinUi;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.compose.resources.e_2;

/**
 * Serves two composables chosen by kind. Kind 0 replays SpinWheelScreen, and any other kind
 * replays BranoLinUi.WinIndicator. icon and text are Object because their types differ per kind.
 */
public final class  SpinWheelDialogComposable implements Function2 {
    public final int kind;
    public final int changedFlags;
    public final Object icon;
    public final List segments;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Object text;
    public final int changedFlags2;

    public SpinWheelDialogComposable(int $aiwinIndex,e_2 $icon,List $matches,Function0 $onDismiss,Function0 $onConfirm,Function1 $callback, int $changed) {
        this.kind = 0;
        // Here changedFlags holds $aiwinIndex, an int passed unchanged as SpinWheelScreen's first
        // argument and not used as a flag word.
        this.changedFlags = $aiwinIndex;
        this.icon = $icon;
        this.segments = $matches;
        this.onDismiss = $onDismiss;
        this.onConfirm = $onConfirm;
        this.text = $callback;
        this.changedFlags2 = $changed;
    }

    public SpinWheelDialogComposable(String $letterText,List $weightPx,g_2 $span,int $leftIndex, Function0 $onDismiss, Function0 $onConfirm, int $changed){
        this.kind =1;
        this.icon = $letterText;
        this.segments = $weightPx;
        this.text = $span;
        // For kind 1, changedFlags holds $leftIndex, which is passed unchanged as WinIndicator's
        // fourth argument.
        this.changedFlags = $leftIndex;
        this.onDismiss = $onDismiss;
        this.onConfirm = $onConfirm;
        this.changedFlags2 = $changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        switch (this.kind) {
            case 0: {
                k_2 composer = (k_2)$composer;
                int changed = d_2.V(this.changedFlags2 | 1);
                SpinWheelComponentKt.SpinWheelScreen(this.changedFlags, (e_2)this.icon, this.segments, this.onDismiss, this.onConfirm, (Function1)this.text, composer, changed);
                return Unit.INSTANCE;
            }
            // Only the two constructors set kind, to 0 or 1, so this branch runs for kind 1.
            default: {
                k_2 composer = (k_2)$composer;
                int changed = d_2.V(this.changedFlags2 | 1);
                BranoLinUi.WinIndicator((String)this.icon, this.segments, (g_2)this.text, this.changedFlags, this.onDismiss, this.onConfirm, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
