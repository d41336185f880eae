/*
 * Composable body for the keyboard screen. It keeps one close action per navigation controller in
 * the composer's remembered slot and hands that action, with the stored back and done callbacks,
 * to KeyboardScreen.
 */
package com.ralvolia.feature.remote.presentation.navigation;

import androidx.compose.runtime.o_2;
import androidx.navigation.D_2;

import com.ralvolia.feature.remote.presentation.screens.keyboard.KeyboardScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class KeyboardScreenContent implements Function2<androidx.compose.runtime.k_2, Integer, Unit> {
    public final Function0<Unit> $onBack;
    public final Function0<Unit> $onDone;
    public final D_2 $remoteNavController;

    public KeyboardScreenContent(Function0<Unit> onBack, Function0<Unit> onDone, D_2 remoteNavController) {
        this.$onBack = onBack;
        this.$onDone = onDone;
        this.$remoteNavController = remoteNavController;
    }

    @Override
    public final Unit invoke(androidx.compose.runtime.k_2 composer, Integer changed) {
        // When the low two bits of changed are 2 and D() returns true, only T() runs and
        // KeyboardScreen is not called.
        if ((changed.intValue() & 3) == 2 && ((o_2) composer).D()) {
            ((o_2) composer).T();
        } else {
            o_2 composerImpl = (o_2) composer;
            composerImpl.a0(-788617278);
            boolean navChanged = composerImpl.h(this.$remoteNavController);
            D_2 navController = this.$remoteNavController;
            Object remembered = composerImpl.P();
            // A new close action is built from the controller and stored with k0 only if h reports
            // that the controller changed or P returns the j_2.a marker; otherwise the earlier
            // action is reused.
            if (navChanged || remembered == androidx.compose.runtime.j_2.a) {
                remembered = new NavigationGraphKt$NavigationGraph$1$1$4$1$1$1(navController);
                composerImpl.k0(remembered);
            }
            Function0 onClose = (Function0) remembered;
            composerImpl.q(false);
            KeyboardScreenKt.KeyboardScreen(this.$onBack, this.$onDone, onClose, composerImpl, 0);
        }
        return Unit.INSTANCE;
    }
}
