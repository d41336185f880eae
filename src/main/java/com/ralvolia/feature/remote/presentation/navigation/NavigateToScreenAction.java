package com.ralvolia.feature.remote.presentation.navigation;

import androidx.navigation.D_2;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One class serves several click actions; variant picks the route string handed to
 * NavController.p.
 */
public final class NavigateToScreenAction implements Function0<Unit> {
    // Selects the route to navigate to.
    public final int variant;
    public final D_2 $navController;

    public NavigateToScreenAction(D_2 navController, int variant) {
        this.variant = variant;
        this.$navController = navController;
    }

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                NavController.p(this.$navController, "keyboard_screen", null, 6);
                return Unit.INSTANCE;
            // Variant 1 and every other value give the same connection tips route; only 0 gives
            // the keyboard route.
            case 1:
                NavController.p(this.$navController, "connection_tips_screen", null, 6);
                return Unit.INSTANCE;
            default:
                NavController.p(this.$navController, "connection_tips_screen", null, 6);
                return Unit.INSTANCE;
        }
    }
}
