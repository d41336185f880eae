/*
 * A zero-argument function that captures the selected and enabled flags, a toggle callback and an
 * f0_2 state. Each invoke passes these values to RatingBarKt$RatingBar$2$1.selectedStarState and
 * returns its result. The flags are fixed at construction.
 */
package easy.launcher.workspace.components.ratingbar;

import androidx.compose.runtime.f0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RatingBarStateLambda implements Function0 {
    public final boolean $isSelected;
    public final boolean $isEnabled;
    public final Function1 $onToggle;
    public final f0_2 $state;

    public RatingBarStateLambda(boolean z, boolean z2, Function1 function1, f0_2 state) {
        this.$isSelected = z;
        this.$isEnabled = z2;
        this.$onToggle = function1;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        return RatingBarKt$RatingBar$2$1.selectedStarState(this.$isSelected, this.$isEnabled, this.$onToggle, this.$state);
    }
}
