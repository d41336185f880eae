/*
 * Composable function object with two shapes, fixed by which constructor runs. The String form
 * sets kind 0 and forwards to a_2.a; the SudokuGame form sets kind 1 and forwards to
 * SudokuComponentsKt.SudokuGameContent. Fields are typed as Object or Function so both shapes fit
 * one class, and invoke casts them back to the types of the branch matching kind. Each branch ORs
 * one stored flag with 1 and passes it through updateChangedFlags before the call.
 */
package com.ralvolia.kmp.core.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.ralvolia.kmp.games.sudoku.model.SudokuGame;
import com.ralvolia.kmp.games.sudoku.ui.components.SudokuComponentsKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComponentLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Object subject;
    public final Object leading;
    public final Function0 primaryAction;
    public final Function trailing;
    public final Function0 secondaryAction;
    public final int changed;
    public final int changed1;

    /**
     * Sets kind 1. leading and trailing hold Function1 values that the default branch casts back,
     * so they must not be swapped with the other constructor's types.
     */
    public ComponentLambda(Modifier modifier, SudokuGame subject, Function1 leading, Function0 primaryAction,
            Function1 trailing, Function0 secondaryAction, int changed, int changed1) {
        kind = 1;
        this.modifier = modifier;
        this.subject = subject;
        this.leading = leading;
        this.primaryAction = primaryAction;
        this.trailing = trailing;
        this.secondaryAction = secondaryAction;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Sets kind 0. leading holds an Alignment and trailing a ComposableLambda, matching the casts
     * in case 0.
     */
    public ComponentLambda(Modifier modifier, String subject, Function0 primaryAction, Alignment leading,
            Function0 secondaryAction, ComposableLambda trailing, int changed, int changed1) {
        kind = 0;
        this.modifier = modifier;
        this.subject = subject;
        this.primaryAction = primaryAction;
        this.leading = leading;
        this.secondaryAction = secondaryAction;
        this.trailing = trailing;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // kind is final and only ever set to 0 or 1, so the default branch runs exactly for
        // objects built by the SudokuGame constructor. For those objects, the casts to SudokuGame
        // and Function1 succeed.
        switch (kind) {
            case 0:
                {
                    Composer $composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    // In this branch changed is adjusted, and changed1 goes unchanged as the last
                    // argument.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ComposableLambda composableLambda =
                            (ComposableLambda) trailing;
                    int i2 = changed1;
                    org.bouncycastle.i18n.a_2.a(modifier, (String) subject, primaryAction,
                            (Alignment) leading, secondaryAction, composableLambda, $composer,
                            updatedChanged, i2);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer $composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    // The flag roles swap here: changed1 is ORed with 1 and passed last, while
                    // changed goes unchanged before the composer. For example, changed1 2 becomes
                    // 3 before updateChangedFlags.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed1 | 1);
                    Function0 action = this.secondaryAction;
                    int i3 = this.changed;
                    SudokuComponentsKt.SudokuGameContent(modifier, (SudokuGame) subject, (Function1) leading,
                            primaryAction, (Function1) trailing, action, i3, $composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }
}
