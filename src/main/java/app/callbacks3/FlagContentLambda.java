/*
 * Turns one of two composable calls into a Function2 over a Composer and an Integer, using the
 * flag and changed value stored at construction. The constructor that is used fixes the variant.
 * The callback form runs FlagSection, and the Modifier form runs UpperCaseTitle. Both forward
 * changed with its lowest bit set, passed through updateChangedFlags.
 */
package app.callbacks3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.support.AppsHeaderComposable;

import com.ralvolia.kmp.games.sudoku.ui.components.SudokuComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlagContentLambda implements Function2 {

    public final int variant;

    // Either the click callback or the modifier, depending on the variant.
    public final Object target;

    public final boolean flag;

    public final int changed;

    public FlagContentLambda(boolean z, Function0 function0, int i) {
        // Variant 0 means target holds a Function0, and invoke casts it back on that basis.
        this.variant = 0;
        this.flag = z;
        this.target = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                // The Integer argument is only unboxed and is otherwise ignored; a null value
                // throws NullPointerException here.
                num.intValue();
                // changed is forwarded with its lowest bit forced on, e.g. 4 becomes 5, then
                // passed through updateChangedFlags.
                AppsHeaderComposable.FlagSection(this.flag, (Function0) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                num.getClass();
                // Forces the low bit as in the branch above, so changed 6 becomes 7, and passes 0
                // as the final int argument.
                SudokuComponents.UpperCaseTitle((Modifier) this.target, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                return Unit.INSTANCE;
        }
    }

    public FlagContentLambda(Modifier modifier, boolean z, int i) {
        // Variant 1 means target holds a Modifier, which the default branch of invoke casts back.
        this.variant = 1;
        this.target = modifier;
        this.flag = z;
        this.changed = i;
    }
}
