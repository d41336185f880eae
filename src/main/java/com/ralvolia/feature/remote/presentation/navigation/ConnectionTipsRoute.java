package com.ralvolia.feature.remote.presentation.navigation;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import app.support.CommonUtils2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composes the remote tips screen; its close action is cached against the remote controller.
 */
public final class ConnectionTipsRoute implements Function2<Composer, Integer, Unit> {
    public final NavHostController $remoteNavController;

    public ConnectionTipsRoute(NavHostController remoteNavController) {
        this.$remoteNavController = remoteNavController;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The body is skipped when the low two bits of changed equal 2 and the composer is skipping.
        if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-788608958);
            boolean navChanged = composer.changed(this.$remoteNavController);
            NavHostController navController = this.$remoteNavController;
            Object remembered = composer.rememberedValue();
            // A new action is made only when the controller changed or the slot is empty;
            // otherwise the earlier one is reused.
            if (navChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new NavigationGraphPopBack4(navController);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClose = (Function0) remembered;
            composer.endReplaceGroup();
            CommonUtils2.RemoteTipsScreen(onClose, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
