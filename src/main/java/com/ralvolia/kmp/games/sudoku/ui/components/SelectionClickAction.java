package com.ralvolia.kmp.games.sudoku.ui.components;

import dialogs.AppsLaunchState;
import dialogs.ChallengeRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handler that does nothing unless it was built with selected set to true.
 */
public final class SelectionClickAction implements Function0 {
    public final boolean $selected;
    public final AppsLaunchState $controller;
    public final Function1 $onSelected;
    public final int $value;

    public SelectionClickAction(boolean selected, AppsLaunchState appsLaunchState, Function1 onSelected, int value) {
        this.$selected = selected;
        this.$controller = appsLaunchState;
        this.$onSelected = onSelected;
        this.$value = value;
    }

    @Override
    public final Object invoke() {
        // When selected, perform(0) runs on the controller before onSelected receives the boxed
        // value. The controller must be a ChallengeRepository or the cast throws.
        if (this.$selected) {
            ((ChallengeRepository) this.$controller).perform(0);
            Integer numValueOf = Integer.valueOf(this.$value);
            this.$onSelected.invoke(numValueOf);
        }
        return Unit.INSTANCE;
    }
}
