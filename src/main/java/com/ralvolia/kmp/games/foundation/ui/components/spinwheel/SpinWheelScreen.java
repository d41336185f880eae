package com.ralvolia.kmp.games.foundation.ui.components.spinwheel;

import androidx.compose.foundation.layout.G0_2;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt$systemBarsPadding$$inlined$windowInsetsPadding$1;
import androidx.compose.material3.S_2;
import androidx.compose.material3.U_2;
import androidx.compose.runtime.a1_2;
import androidx.compose.runtime.f0_2;
import androidx.compose.ui.graphics.G;
import androidx.compose.ui.graphics.x_2;
import androidx.compose.ui.platform.n0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.compose.resources.e_2;

/**
 * Two composables in one class. Kind 0 lays out the screen body around SpinWheelContent. Any other
 * kind shows a c_2.a window whose content is a new kind-0 SpinWheelScreen.
 */
public final class SpinWheelScreen implements Function2 {
    public final int kind;
    public final Function0 onBack;
    public final e_2 icon;
    public final List segments;
    public final Function0 onSpin;
    public final CoroutineScope scope;
    public final Function1 onResult;
    public final f0_2 spinningState;
    public final f0_2 resultState;
    public final int changedFlags;

    /**
     * Kind 0, assigned by position: $isFlipped becomes icon, $icons segments, $callback onBack,
     * $onDragEnd scope, $chips onResult, $ids spinningState, $id resultState and $match onSpin.
     */
    public SpinWheelScreen(e_2 $isFlipped,List $icons,Function0 $callback,CoroutineScope $onDragEnd,Function1 $chips,f0_2 $ids,f0_2 $id, Function0 $match,int $changed){
        this.kind = 0;
        this.icon = $isFlipped;
        this.segments = $icons;
        this.onBack = $callback;
        this.scope = $onDragEnd;
        this.onResult = $chips;
        this.spinningState = $ids;
        this.resultState = $id;
        this.onSpin = $match;
        this.changedFlags = $changed;
    }

    /**
     * Kind 1 takes onBack first and onSpin fourth, an order unlike the kind-0 constructor.
     */
    public SpinWheelScreen(Function0 $onDismiss,e_2 $icon,List $matches, Function0 $onDragEnd,CoroutineScope $chips,Function1 $ids,f0_2 $id,f0_2 $id2,int $match){
        this.kind =1;
        this.onBack = $onDismiss;
        this.icon = $icon;
        this.segments = $matches;
        this.onSpin = $onDragEnd;
        this.scope = $chips;
        this.onResult = $ids;
        this.spinningState = $id;
        this.resultState = $id2;
        this.changedFlags = $match;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2)$composer;
                androidx.compose.runtime.o_2 composerImpl;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number)$force).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.o_2)composer).D()) {
                    composerImpl.T();
                } else {
                    androidx.compose.ui.n_2 base = androidx.compose.ui.n_2.a;
                    a1_2 colorSchemeLocal = U_2.a;
                    long bgGradientCenter = x_2.b(((S_2)((androidx.compose.runtime.o_2)composer).k(colorSchemeLocal)).C, 0.8F, 14);
                    // The background comes from scheme field C through x_2.b. The chain adds
                    // n0_2.a and system-bar insets padding, then applies G0_2.c.
                    androidx.compose.ui.q_2 modifier = androidx.compose.ui.a_2.b(
                            androidx.compose.foundation.f_2.f(base, bgGradientCenter, G.a_5),
                            n0_2.a,
                            new WindowInsetsPadding_androidKt$systemBarsPadding$$inlined$windowInsetsPadding$1())
                            .d0(G0_2.c);
                    androidx.compose.ui.j_2 alignment = androidx.compose.ui.b_2.e;
                    // SpinWheelContent receives every captured field, including changedFlags,
                    // under composable key -71498844.
                    androidx.compose.foundation.layout.b_2.a(modifier, alignment, false,
                            androidx.compose.runtime.internal.b_2.c(-71498844, composer,
                                    new SpinWheelContent(this.icon, this.segments, this.onBack, this.scope, this.onResult, this.spinningState, this.resultState, this.onSpin, this.changedFlags)),
                            composer, 3120, 4);
                }

                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2)$composer;
                androidx.compose.runtime.o_2 composerImpl;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number)$force).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.o_2)composer).D()) {
                    composerImpl.T();
                } else {
                    // Window properties come from k_2(3), and the content is keyed -1236276422.
                    androidx.compose.ui.window.k_2 dialogProperties = new androidx.compose.ui.window.k_2(3);
                    // Through the kind-0 constructor, this.onSpin fills the inner onBack slot and
                    // this.onBack the inner onSpin slot. Reordering these changes which callback
                    // SpinWheelContent gets in each position.
                    androidx.compose.runtime.internal.a_2 content = androidx.compose.runtime.internal.b_2.c(-1236276422, composer,
                            new SpinWheelScreen(this.icon, this.segments, this.onSpin, this.scope, this.onResult, this.spinningState, this.resultState, this.onBack, this.changedFlags));
                    // onBack is the first argument of c_2.a as well as a callback inside the
                    // nested screen.
                    androidx.compose.ui.window.c_2.a(this.onBack, dialogProperties, content, composer, 432, 0);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
