/*
 * Holds every argument of one WordPuzzleComponentsKt.LetterGrid call and repeats that call each
 * time it is invoked with a Composer. The stored arguments are a modifier, a text style, a
 * background brush, two float spacings, an enabled flag and six lists. It also keeps two flag
 * words, because LetterGrid takes two trailing int values. The lists are passed on as the
 * references the constructor received, and nothing here checks their sizes or contents.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.components;

import androidx.compose.ui.text.TextStyle;

import brush.BackgroundBrush;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KeyboardLayoutLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final TextStyle textStyle;
    public final BackgroundBrush shape;
    public final float lineSpacing;
    public final float letterSpacing;
    public final boolean enabled;
    public final List rows;
    public final List keys;
    public final List states;
    public final List highlights;
    public final List colors;
    public final List labels;
    public final int changed;
    public final int changedSecondary;

    public KeyboardLayoutLambda(androidx.compose.ui.Modifier modifier, TextStyle textStyle, BackgroundBrush shape, float lineSpacing, float letterSpacing, boolean enabled, List rows, List keys, List states, List highlights, List colors, List labels, int changed, int changedSecondary) {
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.shape = shape;
        this.lineSpacing = lineSpacing;
        this.letterSpacing = letterSpacing;
        this.enabled = enabled;
        this.rows = rows;
        this.keys = keys;
        this.states = states;
        this.highlights = highlights;
        this.colors = colors;
        this.labels = labels;
        this.changed = changed;
        this.changedSecondary = changedSecondary;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Number) arg2).intValue();
        // The primary flags have bit 0 set first, so 0 becomes 1. The secondary flags go through
        // updateChangedFlags with nothing added.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int secondaryFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedSecondary);
        BackgroundBrush shape = this.shape;
        List colors = this.colors;
        List labels = this.labels;
        // Arguments follow constructor order, with the composer inserted just before the two flag
        // values. Swapping two same-typed lists, such as colors and labels, would still compile
        // but would pass the wrong data.
        WordPuzzleComponentsKt.LetterGrid(this.modifier, this.textStyle, shape, this.lineSpacing, this.letterSpacing, this.enabled, this.rows, this.keys, this.states, this.highlights, colors, labels, composer, changedFlags, secondaryFlags);
        return Unit.INSTANCE;
    }
}
