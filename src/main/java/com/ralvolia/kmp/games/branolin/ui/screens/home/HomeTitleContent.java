package com.ralvolia.kmp.games.branolin.ui.screens.home;

import androidx.compose.material3.S_2;
import androidx.compose.material3.U_2;
import androidx.compose.material3.i1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.a1_2;
import androidx.compose.ui.n_2;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.compose.resources.j_2;

/**
 * Stateless singleton that passes a resource value and a tint to the drawing call, unless the flag
 * check bypasses it.
 */
public final class HomeTitleContent implements Function2 {

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer $composer = (Composer) composer;
        ComposerImpl composerImpl;
        if ((((Number) i).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) $composer).D()) {
            composerImpl.T();
        } else {
            n_2 modifier0 = n_2.a;
            a1_2 contentColorLocal = U_2.a;
            // The tint is read on each invocation, so it follows whatever contentColorLocal
            // provides at this point.
            long tint = ((S_2) ((ComposerImpl) $composer).k(contentColorLocal)).a;
            i1_2.a(j_2.a(AppUtils.getResourceValueS(), $composer, 0), null, modifier0, tint, $composer, 432, 0);
        }
        return Unit.INSTANCE;
    }

    public static final HomeTitleContent INSTANCE = new HomeTitleContent();
}
