package com.ralvolia.kmp.core.ui.components;

import androidx.compose.ui.q_2;

import com.ralvolia.kmp.games.sudoku.model.SudokuGame;
import com.ralvolia.kmp.games.sudoku.ui.components.SudokuComponentsKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class covers two composables: kind 0 calls a_2.a with a String subject, kind 1 calls
 * SudokuGameContent with a SudokuGame. Fields are stored loosely typed and cast back in invoke.
 */
public final class ComponentLambda implements Function2 {
    public final int kind;
    public final q_2 modifier;
    public final Object subject;
    public final Object leading;
    public final Function0 primaryAction;
    public final Function trailing;
    public final Function0 secondaryAction;
    public final int changed;
    public final int changed1;

    /**
     * Sets kind 1; leading and trailing hold Function1 values, and invoke casts them back to
     * Function1.
     */
    public ComponentLambda(q_2 modifier, SudokuGame subject, Function1 leading, Function0 primaryAction,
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
     * Sets kind 0; the parameter order differs from the field order, so check positions when
     * calling.
     */
    public ComponentLambda(q_2 modifier, String subject, Function0 primaryAction, androidx.compose.ui.e_2 leading,
            Function0 secondaryAction, androidx.compose.runtime.internal.a_2 trailing, int changed, int changed1) {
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
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.k_2 $composer = (androidx.compose.runtime.k_2) p1;
                    ((Integer) p2).intValue();
                    // p2 is ignored; the flags come from changed with its lowest bit forced on,
                    // for example 4 becomes 5.
                    int updatedChanged = androidx.compose.runtime.d_2.V(this.changed | 1);
                    androidx.compose.runtime.internal.a_2 composableLambda =
                            (androidx.compose.runtime.internal.a_2) trailing;
                    int i2 = changed1;
                    org.bouncycastle.i18n.a_2.a(modifier, (String) subject, primaryAction,
                            (androidx.compose.ui.e_2) leading, secondaryAction, composableLambda, $composer,
                            updatedChanged, i2);
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.k_2 $composer = (androidx.compose.runtime.k_2) p1;
                    ((Integer) p2).intValue();
                    // In this branch changed1 supplies the flags, and changed is passed as an
                    // ordinary argument ahead of the composer.
                    int updatedChanged = androidx.compose.runtime.d_2.V(changed1 | 1);
                    Function0 action = this.secondaryAction;
                    int i3 = this.changed;
                    SudokuComponentsKt.SudokuGameContent(modifier, (SudokuGame) subject, (Function1) leading,
                            primaryAction, (Function1) trailing, action, i3, $composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }
}
