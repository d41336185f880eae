/*
 * Composable function object that draws text over a coloured, padded background, reading the
 * background colour and text colour from two state holders on each run. invoke either skips,
 * calling T() on the composer, or builds a modifier chain and passes it to z3_2.b with the text,
 * the text colour and the text style. The choice depends on the incoming flags and the composer's
 * D() check.
 */
package com.ralvolia.kmp.core.ui.components;

import androidx.compose.material3.z3_2;
import androidx.compose.runtime.Z0_2;
import androidx.compose.runtime.o_2;
import androidx.compose.ui.graphics.G;
import androidx.compose.ui.graphics.x_2;
import androidx.compose.ui.n_2;
import androidx.compose.ui.q_2;
import androidx.compose.ui.text.K_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import shapes.Shapes;

public final class TextBackgroundComposable implements Function2 {
    public final Z0_2 backgroundState;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final Z0_2 textColorState;
    public final String text;
    public final K_2 textStyle;

    public TextBackgroundComposable(Z0_2 backgroundState, float horizontalPadding, float verticalPadding,
            Z0_2 textColorState, String text, K_2 textStyle) {
        this.backgroundState = backgroundState;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.textColorState = textColorState;
        this.text = text;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.k_2 $composer = (androidx.compose.runtime.k_2) p1;
        // $changed & 3 keeps the low two bits; for example, 6 gives 2 and may skip, while 7 gives
        // 3 and always draws.
        int $changed = ((Number) p2).intValue();
        o_2 composerImpl;
        // Skip recomposition when nothing changed and the composer allows skipping
        if (($changed & 3) == 2 && (composerImpl = (o_2) $composer).D()) {
            composerImpl.T();
        } else {
            // The chain is built inside out: Shapes.textShape is applied to n_2.a via a_2.c, then
            // the colour read from backgroundState with G.a_5 via f_2.f, then both paddings via
            // b_2.u.
            q_2 modifier = androidx.compose.foundation.layout.b_2.u(androidx.compose.foundation.f_2.f(
                    androidx.compose.ui.draw.a_2.c(n_2.a, Shapes.textShape),
                    ((x_2) this.backgroundState.getValue()).a, G.a_5), this.horizontalPadding, this.verticalPadding);
            // Both state values are read here on each run that is not skipped, not captured at
            // construction.
            long color = ((x_2) this.textColorState.getValue()).a;
            // Only the text, modifier, colour, textStyle and composer carry real values. The other
            // arguments are zeros, nulls or false, and 65528 is passed as the last int.
            z3_2.b(this.text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    this.textStyle, $composer, 0, 0, 65528);
        }
        return Unit.INSTANCE;
    }
}
