/*
 * A Function2 that holds one String and a $r8$classId choosing among six branches, each passing
 * that string in a different form to a composable call. Each branch takes a composer and an Int
 * flag value. If the flag's low two bits equal 2 and the composer's D() returns true, it only
 * calls T(). Otherwise it builds its content. The forms are: whitespace-cleaned text, text nested
 * through ComposeContentLambda, text with a derived style, a formatted string resource, text with
 * field k of W3_2 as its style, and plain text.
 */
package com.ralvolia.feature.wallpapers.ui;

import android.content.Context;

import androidx.compose.foundation.layout.G0_2;
import androidx.compose.material3.S_2;
import androidx.compose.material3.U_2;
import androidx.compose.material3.W3_2;
import androidx.compose.material3.Y3_2;
import androidx.compose.material3.z3_2;
import androidx.compose.runtime.a1_2;
import androidx.compose.ui.text.K_2;

import app.compose.content.ComposeContentLambda;
import news.ResStrings;
import platform.AppDispatchers;
import app.ui.theme2.Dimens;
import app.ui.theme2.DimensDefaults;
import app.util3.StringExtKt;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WallpaperUiContent implements Function2 {
    public final int $r8$classId;
    /**
     * The only data the branches share. Id 3 replaces null with an empty string, while the other
     * branches read it as is.
     */
    public final String text;

    public WallpaperUiContent(String str, int i) {
        this.$r8$classId = i;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // $r8$classId picks which merged composable body runs
        switch (this.$r8$classId) {
            case 0:
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                // For example, flags 6 give 6 & 3 = 2, so when D() is true only T() runs. Flags 7
                // give 3, so the content is built and D() is not called at all, because && stops
                // early.
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.o_2) composer).D()) {
                    ((androidx.compose.runtime.o_2) composer).T();
                } else {
                    // Id 0 passes the result of cleanWhitespace rather than the raw text, unlike
                    // the default branch.
                    String strCleanWhitespace = StringExtKt.cleanWhitespace(this.text);
                    z3_2.b(strCleanWhitespace, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.k_2 composer2 = (androidx.compose.runtime.k_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.o_2) composer2).D()) {
                    ((androidx.compose.runtime.o_2) composer2).T();
                } else {
                    a1_2 colorLocal = U_2.a;
                    // Id 1 reads field d of the S_2 that k returns for U_2.a and passes it with
                    // x_2.f to m_2.a. The modifier comes from b_2.q on n_2.a with 8 and -6.
                    long color = ((S_2) ((androidx.compose.runtime.o_2) composer2).k(colorLocal)).d;
                    long j = androidx.compose.ui.graphics.x_2.f;
                    // The text is not passed to m_2.a directly. It goes into a
                    // ComposeContentLambda with id 3, wrapped by b_2.c under key -546568913, as
                    // the inner content.
                    androidx.compose.material3.m_2.a(androidx.compose.foundation.layout.b_2.q(androidx.compose.ui.n_2.a, 8, -(float) 6), color, j, androidx.compose.runtime.internal.b_2.c(-546568913, composer2, new ComposeContentLambda(this.text, 3)), composer2, 3462, 0);
                }
                return Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.k_2 composer3 = (androidx.compose.runtime.k_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.o_2) composer3).D()) {
                    ((androidx.compose.runtime.o_2) composer3).T();
                } else {
                    a1_2 typographyLocal = Y3_2.a;
                    androidx.compose.runtime.o_2 composerImpl3 = (androidx.compose.runtime.o_2) composer3;
                    K_2 baseStyle = ((W3_2) composerImpl3.k(typographyLocal)).h;
                    androidx.compose.ui.text.font.y_2 fontWeight = new androidx.compose.ui.text.font.y_2(700);
                    long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(24);
                    // The style starts from field h of the W3_2 found under Y3_2.a. K_2.a then
                    // sets field d of the S_2 under U_2.a, y_2(700) and a 24 sp value, and leaves
                    // the other slots at their defaults.
                    K_2 textStyleCopy = K_2.a(baseStyle, ((S_2) composerImpl3.k(U_2.a)).d, 0L, fontWeight, null, null, 0L, null, null, 0, lineHeight, null, null, 16646138);
                    // The modifier applies G0_2.e with 1.0F to n_2.a, then b_2.v with the
                    // smallestSpacing of the Dimens under LocalDimens.
                    androidx.compose.ui.q_2 textModifier = androidx.compose.foundation.layout.b_2.v(G0_2.e(androidx.compose.ui.n_2.a, 1.0F), 0.0F, ((Dimens) composerImpl3.k(DimensDefaults.LocalDimens)).smallestSpacing, 1);
                    androidx.compose.ui.text.style.h_2 textAlign = new androidx.compose.ui.text.style.h_2(3);
                    z3_2.b(this.text, textModifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, textStyleCopy, composer3, 0, 0, 65020);
                }
                return Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.k_2 composer4 = (androidx.compose.runtime.k_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.o_2) composer4).D()) {
                    ((androidx.compose.runtime.o_2) composer4).T();
                } else {
                    Context context = AppDispatchers.getContext(composer4);
                    int news_article_action_goto_source = ResStrings.news_article_action_goto_source;
                    Object[] objArr = new Object[1];
                    String str = this.text;
                    // Java string formatting prints a null argument as "null", so null text
                    // becomes "" before it fills the resource's argument.
                    if (str == null) {
                        str = "";
                    }
                    objArr[0] = str;
                    // The one-element array is copied with Arrays.copyOf and passed as the varargs
                    // of Context.getString.
                    z3_2.b(context.getString(news_article_action_goto_source, Arrays.copyOf(objArr, 1)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.k_2 composer5 = (androidx.compose.runtime.k_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.o_2) composer5).D()) {
                    ((androidx.compose.runtime.o_2) composer5).T();
                } else {
                    a1_2 typographyLocal5 = Y3_2.a;
                    // Id 4 uses field k of the W3_2 as the style. Unlike the other direct calls,
                    // it passes non-default ints 2 and 1, with 3120 and 55294 in the trailing
                    // slots.
                    K_2 bodyStyle = ((W3_2) ((androidx.compose.runtime.o_2) composer5).k(typographyLocal5)).k;
                    String str2 = this.text;
                    z3_2.b(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, bodyStyle, composer5, 0, 3120, 55294);
                }
                return Unit.INSTANCE;
            // Any id outside 0 to 4 passes the raw text with no cleaning or style, using the same
            // trailing ints as id 0.
            default:
                androidx.compose.runtime.k_2 composer6 = (androidx.compose.runtime.k_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.o_2) composer6).D()) {
                    ((androidx.compose.runtime.o_2) composer6).T();
                } else {
                    z3_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
