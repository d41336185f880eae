/*
 * One Function2 class covers three composable bodies, chosen by an int kind. ComponentSingletons
 * wraps previewDefault (kind 0) and previewAlternate (kind 1), and TextSingletons wraps themedText
 * (kind 2). Kinds 0 and 1 call the two key legend composables with zero flags. Any other kind
 * draws TextBindingAdapters.icon() with a modifier built from the current Dimens spacing. All
 * three branches share the same early-return test on the second argument.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.components;

import androidx.compose.foundation.layout.G0_2;
import androidx.compose.material3.S_2;
import androidx.compose.material3.U_2;
import androidx.compose.material3.i1_2;
import androidx.compose.runtime.A_2;

import com.ralvolia.core.ui.recyclerview.loop.layout.TextBindingAdapters;

import app.ui.theme2.Dimens;
import app.ui.theme2.DimensDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {
    public static final PreviewLambda previewDefault;
    public static final PreviewLambda previewAlternate;
    public static final PreviewLambda themedText;
    public final int kind;

    public PreviewLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) arg1;
                // If the low two bits of the second argument equal 2 and D() returns true, only
                // T() runs and nothing is drawn. For example, 6 has low bits 2 and can skip, while
                // 7 has low bits 3 and always draws.
                if ((((Number) arg2).intValue() & 3) == 2 && ((androidx.compose.runtime.o_2) composer).D()) {
                    ((androidx.compose.runtime.o_2) composer).T();
                    return Unit.INSTANCE;
                }
                WordPuzzleComponentsKt.KeyLegendList(composer, 0);
                return Unit.INSTANCE;
            case 1:
                composer = (androidx.compose.runtime.k_2) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && ((androidx.compose.runtime.o_2) composer).D()) {
                    ((androidx.compose.runtime.o_2) composer).T();
                    return Unit.INSTANCE;
                }
                WordPuzzleComponentsKt.KeyLegendCompact(composer, 0);
                return Unit.INSTANCE;
            default:
                composer = (androidx.compose.runtime.k_2) arg1;
                // This is the same early-return test as in cases 0 and 1, written as nested
                // conditions.
                if ((((Number) arg2).intValue() & 3) == 2) {
                    if (((androidx.compose.runtime.o_2) composer).D()) {
                        ((androidx.compose.runtime.o_2) composer).T();
                        return Unit.INSTANCE;
                    }
                }
                androidx.compose.ui.n_2 companion = androidx.compose.ui.n_2.a;
                A_2 localDimens = DimensDefaults.LocalDimens;
                androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
                // The modifier is G0_2.o applied to n_2.a and to the spacing field of the Dimens
                // returned by k(DimensDefaults.LocalDimens).
                androidx.compose.ui.q_2 modifier = G0_2.o(companion, ((Dimens) composerImpl.k(localDimens)).spacing);
                // The fourth value is the o field of the S_2 returned by k(U_2.a). The trailing 48
                // and 0 are fixed.
                i1_2.b(TextBindingAdapters.icon(), null, modifier, ((S_2) composerImpl.k(U_2.a)).o, composer, 48, 0);
                return Unit.INSTANCE;
        }
    }

    static {
        previewDefault = new PreviewLambda(0);
        previewAlternate = new PreviewLambda(1);
        themedText = new PreviewLambda(2);
    }
}
