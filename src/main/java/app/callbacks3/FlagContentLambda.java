package app.callbacks3;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.q_2;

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

    /**
     * Variant 0: target holds the click callback passed to FlagSection.
     */
    public FlagContentLambda(boolean z, Function0 function0, int i) {
        this.variant = 0;
        this.flag = z;
        this.target = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        k_2 composer = (k_2) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                // The value is unused. The call throws NullPointerException if the second argument
                // is null.
                num.intValue();
                // changed is forwarded with its lowest bit forced on, e.g. 4 becomes 5, then
                // passed through d_2.V.
                AppsHeaderComposable.FlagSection(this.flag, (Function0) this.target, composer, androidx.compose.runtime.d_2.V(this.changed | 1));
                return Unit.INSTANCE;
            default:
                num.getClass();
                SudokuComponents.UpperCaseTitle((q_2) this.target, this.flag, composer, androidx.compose.runtime.d_2.V(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 1: target holds the modifier passed to UpperCaseTitle. The constructor used decides
     * which cast invoke makes on target.
     */
    public FlagContentLambda(q_2 modifier, boolean z, int i) {
        this.variant = 1;
        this.target = modifier;
        this.flag = z;
        this.changed = i;
    }
}
