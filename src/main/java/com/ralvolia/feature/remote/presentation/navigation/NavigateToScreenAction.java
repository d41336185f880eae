/*
 * Click action that sends the stored controller to one fixed route, chosen by variant, on each
 * invoke and then returns Unit.
 */
package com.ralvolia.feature.remote.presentation.navigation;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One class serves several click actions; variant picks the route string handed to
 * NavController.navigate.
 */
public final class NavigateToScreenAction implements Function0<Unit> {
    // Selects the route to navigate to.
    public final int variant;
    public final NavHostController $navController;

    public NavigateToScreenAction(NavHostController navController, int variant) {
        this.variant = variant;
        this.$navController = navController;
    }

    @Override
    public final Unit invoke() {
        // Variant 0 opens "keyboard_screen"; 1 and every other value, such as the 2 used by the
        // settings content, open "connection_tips_screen".
        switch (this.variant) {
            case 0:
                this.$navController.navigate("keyboard_screen");
                return Unit.INSTANCE;
            case 1:
                this.$navController.navigate("connection_tips_screen");
                return Unit.INSTANCE;
            default:
                this.$navController.navigate("connection_tips_screen");
                return Unit.INSTANCE;
        }
    }
}
