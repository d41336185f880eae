package com.ralvolia.kmp.games.wordpuzzle.ui.screens.home;

import androidx.compose.material3.S_2;
import androidx.compose.material3.U_2;
import androidx.compose.material3.i1_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.o_2;
import androidx.compose.ui.n_2;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.compose.resources.j_2;

/**
 * Stateless, so the single INSTANCE is shared by every caller.
 */
public final class HomeScreenIconContent implements Function2 {
    public static final HomeScreenIconContent INSTANCE = new HomeScreenIconContent();

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        k_2 composer = (k_2) composerArg;
        // Content is emitted unless the low two bits of changed equal 2 and D() returns true; only
        // in that case is T() called instead.
        if ((((Number) changed).intValue() & 3) != 2 || !((o_2) composer).D()) {
            n_2 modifier = n_2.a;
            // Text tinted with a color taken from the current theme's composition local
            i1_2.a(j_2.a(AppUtils.getResourceValueS(), composer, 0), null, modifier, ((S_2) ((o_2) composer).k(U_2.a)).q, composer, 432, 0);
        } else {
            ((o_2) composer).T();
        }
        return Unit.INSTANCE;
    }
}
