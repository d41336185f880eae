/*
 * Supplies five fixed preview bodies as Function2 singletons, chosen by kind. Kinds 0 to 2 call
 * the primary, error and secondary text-style previews in BranoLinUi, kind 3 draws an icon, and
 * the default draws nothing. Every branch first tests the passed int: when its low two bits equal
 * 2 and D() on the composer returns true, T() is called instead of the content. The
 * BranoLinLambdas holders F, G and H wrap these singletons in ComposableLambda instances.
 */
package com.ralvolia.kmp.games.branolin.ui.components;

import androidx.compose.foundation.layout.G0_2;
import androidx.compose.material3.S_2;
import androidx.compose.material3.U_2;
import androidx.compose.material3.i1_2;

import com.ralvolia.core.ui.recyclerview.loop.layout.TextBindingAdapters;

import app.ui.theme2.Dimens;
import app.ui.theme2.DimensDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContentLambda implements Function2 {
    public static final PreviewContentLambda primaryTextStyles = new PreviewContentLambda(0);
    public static final PreviewContentLambda errorTextStyles = new PreviewContentLambda(1);
    public static final PreviewContentLambda secondaryTextStyles = new PreviewContentLambda(2);
    public static final PreviewContentLambda iconPreview = new PreviewContentLambda(3);
    public static final PreviewContentLambda emptyPreview = new PreviewContentLambda(4);
    /**
     * kind is fixed per instance, and the five static fields use 0 to 4. Any value outside 0 to 3
     * falls to the empty default branch.
     */
    public final int kind;

    public PreviewContentLambda(int i) {
        this.kind = i;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                int intValue = ((Number) obj2).intValue();
                // For example, flags 6 give 6 & 3 = 2, so D() decides whether to skip. Flags 1
                // give 1 & 3 = 1, so the preview is drawn without asking D().
                if ((intValue & 3) == 2 && ((androidx.compose.runtime.o_2) composer).D()) {
                    ((androidx.compose.runtime.o_2) composer).T();
                } else {
                    com.ralvolia.kmp.games.branolin.ui.components.BranoLinUi.PrimaryTextStyles(composer, 0);
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.k_2 composer2 = (androidx.compose.runtime.k_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && ((androidx.compose.runtime.o_2) composer2).D()) {
                    ((androidx.compose.runtime.o_2) composer2).T();
                } else {
                    com.ralvolia.kmp.games.branolin.ui.components.BranoLinUi.ErrorTextStyles(composer2, 0);
                }
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.k_2 composer3 = (androidx.compose.runtime.k_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && ((androidx.compose.runtime.o_2) composer3).D()) {
                    ((androidx.compose.runtime.o_2) composer3).T();
                } else {
                    com.ralvolia.kmp.games.branolin.ui.components.BranoLinUi.SecondaryTextStyles(composer3, 0);
                }
                return Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.k_2 composer4 = (androidx.compose.runtime.k_2) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) == 2 && ((androidx.compose.runtime.o_2) composer4).D()) {
                    ((androidx.compose.runtime.o_2) composer4).T();
                } else {
                    // Draws TextBindingAdapters.getIcon() with a null second argument. The
                    // modifier comes from G0_2.o, sized by the sizeLarge of the Dimens that k
                    // returns for DimensDefaults.LocalDimens, so the icon size follows the current
                    // Dimens rather than a fixed number. The last value is the o field of the S_2
                    // that k returns for U_2.a.
                    i1_2.b(TextBindingAdapters.getIcon(), null, G0_2.o(androidx.compose.ui.n_2.a, ((Dimens) ((androidx.compose.runtime.o_2) composer4).k(DimensDefaults.LocalDimens)).sizeLarge), ((S_2) ((androidx.compose.runtime.o_2) composer4).k(U_2.a)).o, composer4, 48, 0);
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.k_2 composer5 = (androidx.compose.runtime.k_2) obj;
                int intValue5 = ((Number) obj2).intValue();
                // This is the same test as in the other branches, split into two ifs. Whether it
                // passes or not, nothing is drawn, so this kind yields an empty preview.
                if ((intValue5 & 3) == 2) {
                    androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer5;
                    if (composerImpl.D()) {
                        composerImpl.T();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
