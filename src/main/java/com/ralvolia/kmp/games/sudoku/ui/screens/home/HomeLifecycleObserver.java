/*
 * Holds a SudokuHomeViewModel and forwards every call of e, with its A_2 owner and
 * Lifecycle$Event, to SudokuHomeScreen.onResumeEvent together with that model.
 */
package com.ralvolia.kmp.games.sudoku.ui.screens.home;

import androidx.lifecycle.A_2;
import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.x_2;

public final class HomeLifecycleObserver implements x_2 {
    public final SudokuHomeViewModel model;

    public HomeLifecycleObserver(SudokuHomeViewModel model) {
        this.model = model;
    }

    @Override
    public final void e(A_2 lifecycleOwner, Lifecycle$Event event) {
        SudokuHomeScreen.onResumeEvent(this.model, lifecycleOwner, event);
    }
}
