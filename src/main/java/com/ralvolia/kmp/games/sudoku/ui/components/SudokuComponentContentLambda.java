/*
 * Replays SudokuComponents.IconLabelButton with the arguments captured at construction: the q_2
 * and e_2 values, the long color value, the String, the click callback, the enabled flag and the
 * extra Function2. This lets the button recompose on its own.
 */
package com.ralvolia.kmp.games.sudoku.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.q_2;

import org.jetbrains.compose.resources.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SudokuComponentContentLambda implements Function2 {
    public final q_2 $$container;
    public final long $colors;
    public final String $content;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final int $$changed;
    public final int defaultFlags;
    public final Function2 $emptyContent;
    public final e_2 $resId;

    public SudokuComponentContentLambda(q_2 container, e_2 resId, long colors, String content, Function0 onClick, boolean enabled, Function2 emptyContent, int changedFlags, int defaultFlags) {
        this.$$container = container;
        this.$resId = resId;
        this.$colors = colors;
        this.$content = content;
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$emptyContent = emptyContent;
        this.$$changed = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed mask gets the force bit so the button recomposes. The default mask in
        // defaultFlags is passed as stored, so any parameter that used its default on the first
        // call keeps that default.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Function2 function2 = this.$emptyContent;
        int i = this.defaultFlags;
        // Arguments go in the same order the constructor took them, with the Composer and both
        // masks last.
        SudokuComponents.IconLabelButton(this.$$container, this.$resId, this.$colors, this.$content, this.$onClick, this.$enabled, function2, composer, changed, i);
        return Unit.INSTANCE;
    }
}
