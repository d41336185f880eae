/*
 * Lays out quick settings as a lazy grid whose tiles can be reordered by dragging. render seeds a
 * state list from quickSettings and derives a move callback from it. It then builds a grid state,
 * a scroller and a reorderable state in that order, because each later value takes the earlier
 * ones as inputs. Every built value is kept in the composer's slots and rebuilt only when its own
 * inputs report a change. A content lambda then takes the slider callbacks, the list state, the
 * reorderable state and view, and fills the grid.
 */
package easy.launcher.workspace

import android.view.View
import androidx.compose.foundation.layout.N_2
import androidx.compose.foundation.layout.t0_2
import androidx.compose.runtime.L_2
import androidx.compose.runtime.f0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.a0_2
import androidx.compose.ui.unit.LayoutDirection
import easy.launcher.workspace.model.QuickSetting
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import sh.calvin.reorderable.H_2

fun render(
    sliderState: N_2,
    onSlideComplete: Function1<*, *>,
    onSlideLongClick: Function1<*, *>,
    quickSettings: List<QuickSetting>,
    onQuickSettingClick: Function1<*, *>,
    onQuickSettingsOrderChanged: Function1<*, *>,
    composer: k_2?,
    changed: Int
) {
    (composer as o_2).c0(144913599)
    // Change flags for each parameter, as the caller has not supplied them
    val i2 = if ((changed and 6) == 0) (if (composer.f(sliderState)) 4 else 2) or changed else changed
    // Each parameter owns a slot of bits in i: sliderState 2 or 4, then 16 or 32, 128 or 256, and
    // so on up to 65536 or 131072. The higher value is taken when f or h returns true, and a slot
    // already set in changed is kept as passed.
    val i3 = if ((changed and 48) != 0) i2 else i2 or (if (composer.h(onSlideComplete)) 32 else 16)
    val i4 = if ((changed and 384) != 0) i3 else i3 or (if (composer.h(onSlideLongClick)) 256 else 128)
    val i5 = if ((changed and 3072) != 0) i4 else i4 or (if (composer.h(quickSettings)) 2048 else 1024)
    val i6 = if ((changed and 24576) != 0) i5 else i5 or (if (composer.h(onQuickSettingClick)) 16384 else 8192)
    val i = if ((changed and 196608) != 0) i6 else i6 or (if (composer.h(onQuickSettingsOrderChanged)) 131072 else 65536)
    // With changed at 0 and every f and h call false, i is 2+16+128+1024+8192+65536 = 74898, so
    // the mask test passes and, if D() is also true, only T() runs. One true result puts a higher
    // bit in its slot, such as 4 for 2, and the grid is built.
    if ((i and 74899) == 74898 && composer.D()) {
        composer.T()
    } else {
        val view = composer.k(AndroidCompositionLocals_androidKt.f) as View
        // spanCount is 2 when sliderState.b is true and 1 otherwise. It only feeds the move
        // callback, while the grid's columns below stay a_2(2).
        val spanCount = if (sliderState.b) 2 else 1
        composer.a0(1743532913)
        var rememberedList = composer.P()
        val empty = j_2.a
        // The list state is made from quickSettings only while the slot holds j_2.a, so a later,
        // different quickSettings does not replace it.
        if (rememberedList == empty) {
            rememberedList = androidx.compose.runtime.d_2.F(quickSettings)
            composer.k0(rememberedList)
        }
        val quickSettingsState = rememberedList as f0_2
        composer.q(false)
        val lazyGridState = androidx.compose.foundation.lazy.grid.B_2.a(0, composer, 3)
        composer.a0(1743538840)
        val changedComposition = composer.d(spanCount) or composer.h(view)
        var rememberedOnMove = composer.P()
        // The move callback is rebuilt when d or h reports a change of spanCount or view, not of
        // quickSettingsState, since that state object stays the same across passes.
        if (changedComposition || rememberedOnMove == empty) {
            rememberedOnMove = reorderableLazyGridStateCallback(view, quickSettingsState, spanCount)
            composer.k0(rememberedOnMove)
        }
        val onMove = rememberedOnMove as Function4<*, *, *, *, *>
        composer.q(false)
        composer.a0(632482280)
        val zero = 0f
        val contentPadding = t0_2(zero, zero, zero, zero)
        val scrollThreshold = sh.calvin.reorderable.p_2.a
        composer.a0(-1247004838)
        val changed2 = composer.f(lazyGridState)
        var rememberedPixelAmount = composer.P()
        if (changed2 || rememberedPixelAmount == empty) {
            rememberedPixelAmount = sh.calvin.reorderable.r_2(lazyGridState, 1)
            composer.k0(rememberedPixelAmount)
        }
        val pixelAmountProvider = rememberedPixelAmount as Function0<*>
        composer.q(false)
        composer.a0(996643712)
        val rememberedScope = composer.P()
        val coroutineScope: CoroutineScope = ((if (rememberedScope == empty) androidx.activity.compose.m_2.f(L_2.h(EmptyCoroutineContext, composer), composer) else rememberedScope) as androidx.compose.runtime.z_2).a
        val pixelAmountState = androidx.compose.runtime.d_2.N(pixelAmountProvider, composer)
        val scrollIntervalState = androidx.compose.runtime.d_2.N(100L, composer)
        composer.a0(1852585201)
        val changed3 = composer.f(lazyGridState) or composer.f(coroutineScope)
        // The interval 100L is both wrapped in scrollIntervalState and checked through e, so the
        // scroller is rebuilt on a change of lazyGridState, coroutineScope or that constant.
        val changedInterval = composer.e(100L) or changed3
        var rememberedScroller = composer.P()
        if (changedInterval || rememberedScroller == empty) {
            val scrollSpeed = sh.calvin.reorderable.l_2(2, pixelAmountState, scrollIntervalState)
            rememberedScroller = H_2(lazyGridState, coroutineScope, scrollSpeed)
            composer.k0(rememberedScroller)
        }
        val scroller = rememberedScroller as H_2
        composer.q(false)
        composer.q(false)
        val density = composer.k(a0_2.f) as r0.b_2
        val scrollThresholdPx = density.B0(scrollThreshold)
        val rememberedScope2 = composer.P()
        val reorderScope: CoroutineScope = ((if (rememberedScope2 == empty) androidx.activity.compose.m_2.f(L_2.h(EmptyCoroutineContext, composer), composer) else rememberedScope2) as androidx.compose.runtime.z_2).a
        val onMoveState = androidx.compose.runtime.d_2.N(onMove, composer)
        val layoutDirection = composer.k(a0_2.l) as LayoutDirection
        val paddingStart = density.B0(androidx.compose.foundation.layout.b_2.j(contentPadding, layoutDirection))
        val paddingEnd = density.B0(androidx.compose.foundation.layout.b_2.i(contentPadding, layoutDirection))
        val paddingTop = density.B0(zero)
        val paddingBottom = density.B0(zero)
        val scrollThresholdPadding = sh.calvin.reorderable.a_2(paddingStart, paddingEnd, paddingTop, paddingBottom)
        composer.a0(-1246973585)
        val changed4 = composer.f(reorderScope) or composer.f(lazyGridState) or composer.c(scrollThreshold)
        val changed5 = composer.f(contentPadding) or changed4 or composer.f(scroller)
        var rememberedReorderState = composer.P()
        // Rebuilt when reorderScope, lazyGridState, scrollThreshold, contentPadding or scroller
        // changes; onMoveState, the padding values and layoutDirection are passed in but not
        // checked.
        if (changed5 || rememberedReorderState == empty) {
            val gridState = retrofit2.t_2(lazyGridState)
            rememberedReorderState = sh.calvin.reorderable.A_2(
                gridState,
                reorderScope,
                onMoveState,
                scrollThresholdPx,
                scrollThresholdPadding,
                scroller,
                layoutDirection
            )
            composer.k0(rememberedReorderState)
        }
        val reorderableState = rememberedReorderState as sh.calvin.reorderable.A_2
        composer.q(false)
        // This q(false) matches the a0 opened before the padding values, so the scroller and
        // reorderable blocks sit inside it; a new block needs its own matched a0 and q(false).
        composer.q(false)
        val columns = androidx.compose.foundation.lazy.grid.a_2(2)
        val spacing = 8f
        val horizontalArrangement = androidx.compose.foundation.layout.k_2.g(spacing)
        val verticalArrangement = androidx.compose.foundation.layout.k_2.g(spacing)
        val gridPadding = androidx.compose.foundation.layout.b_2.d(spacing, 0f, spacing, 56f, 2)
        composer.a0(1743561693)
        // The bit tests find slots holding their higher value, e.g. (i and 14) == 4 for
        // sliderState. The quickSettings slot is left out because the lambda captures
        // quickSettingsState instead.
        val changedContent = ((i and 14) == 4) or ((i and 112) == 32) or ((i and 896) == 256) or composer.f(reorderableState) or composer.h(view) or ((i and 458752) == 131072) or ((i and 57344) == 16384)
        var rememberedContent = composer.P()
        if (changedContent || rememberedContent == empty) {
            val lambda = com.ralvolia.feature.remote.presentation.components.ComponentLambda(
                sliderState,
                onSlideComplete,
                onSlideLongClick,
                quickSettingsState,
                reorderableState,
                view,
                onQuickSettingsOrderChanged,
                onQuickSettingClick
            )
            composer.k0(lambda)
            rememberedContent = lambda
        }
        val gridContent = rememberedContent as Function1<*, *>
        composer.q(false)
        // lazyGridState is the same object the scroller and reorderable state were built on.
        // Spacing is 8 both ways, and gridPadding uses 8 on two sides and 56 on one.
        androidx.compose.foundation.lazy.grid.f_2.c(columns, null, lazyGridState, gridPadding, false, verticalArrangement, horizontalArrangement, null, false, gridContent, composer, 1772544, 402)
    }
    // When u() returns a value, its d gets a QuickSettingsLayoutRecompose holding all six inputs
    // and the caller's changed, not the derived i.
    val endRestartGroup = composer.u()
    if (endRestartGroup != null) {
        endRestartGroup.d = QuickSettingsLayoutRecompose(sliderState, onSlideComplete, onSlideLongClick, quickSettings, onQuickSettingClick, onQuickSettingsOrderChanged, changed)
    }
}
