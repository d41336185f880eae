package com.ralvolia.kmp.games.sudoku.ui.components;

import com.ralvolia.kmp.minigames.core.ui.screens.settings.SettingsScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action on a navigator that may be null.
 */
public final class NavigatorAction implements Function0 {
    // 1 opens the settings screen, any other value pops the navigator
    public final int kind;
    public final cafe.adriel.voyager.navigator.Navigator $navigator;

    public NavigatorAction(cafe.adriel.voyager.navigator.Navigator navigator, int i) {
        this.kind = i;
        this.$navigator = navigator;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        cafe.adriel.voyager.navigator.Navigator navigator = this.$navigator;
        // Every branch does nothing when the navigator is null. Case 0 and the default both pop,
        // and case 1 pushes a new SettingsScreen on each call.
        switch (i) {
            case 0:
                if (navigator != null) {
                    navigator.pop();
                }
                return Unit.INSTANCE;
            case 1:
                if (navigator != null) {
                    navigator.push(new SettingsScreen());
                }
                return Unit.INSTANCE;
            default:
                if (navigator != null) {
                    navigator.pop();
                }
                return Unit.INSTANCE;
        }
    }
}
