/*
 * Adapts one of four single-argument composable calls to a two-argument function. It stores one
 * untyped argument and casts it to the type the selected target needs. It passes that argument
 * with the composer and d_2.V of changed with bit 0 set. Every branch returns Unit.
 */
package com.ralvolia.feature.remote.presentation.components;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.k_2;
import androidx.navigation.D_2;
import androidx.navigation.NavController;

import com.ralvolia.core.ui.recyclerview.loop.layout.TextBindingAdapters;
import com.ralvolia.kmp.games.sudoku.ui.components.SudokuCellComponents;

import easy.launcher.cpa.data.api.model.CpaOffer;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import time.TimeFormatter;

public final class SponsoredPostViewModel implements Function2 {
    /**
     * 0 expects a NavController, 1 a D_2, 2 a Set and any other value a CpaOffer. A mismatched
     * argument fails with ClassCastException only when invoke runs, not at construction.
     */
    public final int classId;
    public final Object argument;
    public final int changed;

    /**
     * The first int becomes changed and the second becomes classId.
     */
    public SponsoredPostViewModel(Object argument, int i, int i2) {
        this.classId = i2;
        this.argument = argument;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        k_2 composer = (k_2) obj;
    	((Integer) obj2).intValue();
        int changedFlags = d_2.V(this.changed | 1);
        switch (i) {
            case 0:
                TextBindingAdapters.bindNavController((NavController) this.argument, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                TimeFormatter.showTimeDialog((D_2) this.argument, composer, changedFlags);
                return Unit.INSTANCE;
            case 2:
                SudokuCellComponents.NotesGrid((Set) this.argument, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                android.support.v4.media.session.b_2.a((CpaOffer) this.argument, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
