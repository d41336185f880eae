/*
 * Deferred composable call that one class reuses for six screens and dialogs, picked by variant.
 * The choices are the apps screen, a sudoku end-of-game dialog, two info dialogs and a spin prompt
 * from other game modules, and TimeFormatter.Dialog for any other value. Each branch passes the
 * same two stored callbacks, in the same order, plus the captured changed value with its lowest
 * bit set.
 */
package com.ralvolia.feature.remote.presentation.screens.apps;

import com.ralvolia.kmp.games.sudoku.ui.components.SudokuComponents;
import com.ralvolia.kmp.games.branolin.ui.components.BranoLinUi;
import com.ralvolia.kmp.games.wordpuzzle.ui.components.WordPuzzleComponentsKt;
import com.ralvolia.kmp.minigames.core.ui.components.PickGamesComponentsKt;

import timeformat.TimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AppsSectionsContent implements Function2<androidx.compose.runtime.k_2, Integer, Unit> {
    // Selects which composable this shared lambda class calls.
    public final int variant;
    public final Function0<Unit> $onBack;
    public final Function0<Unit> $onStartGameRequest;
    public final int $$changed;

    /**
     * The constructor does not check variant; any value outside 0 to 4 reaches the
     * TimeFormatter.Dialog branch.
     */
    public AppsSectionsContent(Function0<Unit> onBack, Function0<Unit> onStartGameRequest, int changed, int variant) {
        this.variant = variant;
        this.$onBack = onBack;
        this.$onStartGameRequest = onStartGameRequest;
        this.$$changed = changed;
    }

    @Override
    public final Unit invoke(androidx.compose.runtime.k_2 composer, Integer changedFlags) {
        int variant = this.variant;
        // Only unboxed, so a null argument fails here; the callees get $$changed instead of these
        // flags.
        changedFlags.intValue();
        switch (variant) {
            case 0:
                {
                    // With a $$changed of 2, for example, d_2.V receives 3.
                    int updatedChanged = androidx.compose.runtime.d_2.V(this.$$changed | 1);
                    AppsScreenHost.AppsScreen(this.$onBack, this.$onStartGameRequest, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int updatedChanged = androidx.compose.runtime.d_2.V(this.$$changed | 1);
                    // $onBack and $onStartGameRequest are handed over by position, so the dialog's
                    // first and second callbacks receive them whatever they are named there.
                    SudokuComponents.GameEndDialogContent(this.$onBack, this.$onStartGameRequest, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int updatedChanged = androidx.compose.runtime.d_2.V(this.$$changed | 1);
                    BranoLinUi.InfoDialog(this.$onBack, this.$onStartGameRequest, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int updatedChanged = androidx.compose.runtime.d_2.V(this.$$changed | 1);
                    WordPuzzleComponentsKt.InfoDialog(this.$onBack, this.$onStartGameRequest, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int updatedChanged = androidx.compose.runtime.d_2.V(this.$$changed | 1);
                    PickGamesComponentsKt.SpinPrompt(this.$onBack, this.$onStartGameRequest, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updatedChanged = androidx.compose.runtime.d_2.V(this.$$changed | 1);
                    // Taken for variant 5 and also for any negative or larger value.
                    TimeFormatter.Dialog(this.$onBack, this.$onStartGameRequest, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }
}
