/*
 * Function2 taking a composer and change flags that either calls T() on the composer or passes the
 * resource from Drawables.getHomeIcon(), converted by j_2.a, to i1_2.a together with a long value
 * read from the composer.
 */
package com.ralvolia.kmp.games.sudoku.ui.screens.home;

import androidx.compose.material3.S_2;
import androidx.compose.material3.U_2;
import androidx.compose.material3.i1_2;
import androidx.compose.runtime.a1_2;
import androidx.compose.runtime.o_2;
import androidx.compose.ui.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeContentLambda implements Function2 {

    public static final HomeContentLambda INSTANCE = new HomeContentLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.k_2 ktxComposer = (androidx.compose.runtime.k_2) composer;
        o_2 composerImpl;
        // The else branch runs when the low two bits of changed differ from 2, or when they equal
        // 2 but D() returns false; because && short-circuits, D() is called only when the bit test
        // holds.
        if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (o_2) ktxComposer).D()) {
            composerImpl.T();
        } else {
            n_2 modifier = n_2.a;
            a1_2 compositionLocal = U_2.a;
            // k is given U_2.a, and its result is cast to S_2 so that field u becomes the long
            // color argument.
            long color = ((S_2) ((o_2) ktxComposer).k(compositionLocal)).u;
            i1_2.a(org.jetbrains.compose.resources.j_2.a(resources.Drawables.getHomeIcon(), ktxComposer, 0), null, modifier, color, ktxComposer, 432, 0);
        }
        return Unit.INSTANCE;
    }
}
