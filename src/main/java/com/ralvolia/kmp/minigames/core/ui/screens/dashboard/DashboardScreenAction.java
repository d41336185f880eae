/*
 * Wraps two DashboardScreen callbacks for one view model in a single Function0. Index 0 reports
 * that the daily challenge dialog was shown, and any other index confirms the picked games.
 * invoke() returns whatever the chosen DashboardScreen method returns.
 */
package com.ralvolia.kmp.minigames.core.ui.screens.dashboard;

import kotlin.jvm.functions.Function0;

public final class DashboardScreenAction implements Function0 {

    // Selects which of the bundled actions invoke() runs.
    public final int index;
    public final DashboardScreenViewModel screen;

    public DashboardScreenAction(DashboardScreenViewModel screen, int index) {
        this.index = index;
        this.screen = screen;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return DashboardScreen.onDailyChallengeDialogShown(this.screen);
            default:
                return DashboardScreen.onGamesPickedConfirmed(this.screen);
        }
    }
}
