package com.ralvolia.feature.remote.presentation.navigation;

import androidx.compose.runtime.o_2;
import androidx.navigation.D_2;

import app.support.CommonUtils2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composes the remote tips screen; its close action is cached against the remote controller.
 */
public final class ConnectionTipsRoute implements Function2<androidx.compose.runtime.k_2, Integer, Unit> {
    public final D_2 $remoteNavController;

    public ConnectionTipsRoute(D_2 remoteNavController) {
        this.$remoteNavController = remoteNavController;
    }

    @Override
    public final Unit invoke(androidx.compose.runtime.k_2 composer, Integer changed) {
        // The body is skipped when the low two bits of changed equal 2 and D() is true.
        if ((changed.intValue() & 3) == 2 && ((o_2) composer).D()) {
            ((o_2) composer).T();
        } else {
            o_2 composerImpl = (o_2) composer;
            composerImpl.a0(-788608958);
            boolean navChanged = composerImpl.h(this.$remoteNavController);
            D_2 navController = this.$remoteNavController;
            Object remembered = composerImpl.P();
            // A new action is made only when h() returns true or the slot holds j_2.a; otherwise
            // the earlier one is reused.
            if (navChanged || remembered == androidx.compose.runtime.j_2.a) {
                remembered = new NavigationGraphKt$NavigationGraph$1$1$5$1$1$1(navController);
                composerImpl.k0(remembered);
            }
            Function0 onClose = (Function0) remembered;
            composerImpl.q(false);
            CommonUtils2.RemoteTipsScreen(onClose, composerImpl, 0);
        }
        return Unit.INSTANCE;
    }
}
