/*
 * Bundles the values a drag gesture needs and hands them, with the pointer receiver and a Float
 * value, to RatingBarKt$RatingBar$2$1.dragStar, returning its result unchanged. The two f0_2
 * objects, $state and $hoverRating$delegate, are held by reference. dragStar therefore works on
 * the same objects as the code that built this lambda.
 */
package easy.launcher.workspace.components.ratingbar;

import androidx.compose.runtime.f0_2;
import androidx.compose.ui.input.pointer.o_2;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RatingBarPointerLambda implements Function2 {
    public final boolean $isSelected;
    public final boolean $isEnabled;
    public final float $starSize;
    public final int $completeStarCount;
    public final RatingBarMarker $style;
    public final float $starSpacing;
    public final LayoutDirection $layoutDirection;
    public final Function1 $onToggle;
    public final f0_2 $state;
    public final f0_2 $hoverRating$delegate;

    /**
     * Arguments map to fields in declaration order, so i is $completeStarCount and f2 is
     * $starSpacing.
     */
    public RatingBarPointerLambda(boolean z, boolean z2, float f, int i, RatingBarMarker ratingBarStyle, float f2, LayoutDirection layoutDirection, Function1 function1, f0_2 state, f0_2 hoverRating) {
        this.$isSelected = z;
        this.$isEnabled = z2;
        this.$starSize = f;
        this.$completeStarCount = i;
        this.$style = ratingBarStyle;
        this.$starSpacing = f2;
        this.$layoutDirection = layoutDirection;
        this.$onToggle = function1;
        this.$state = state;
        this.$hoverRating$delegate = hoverRating;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 $this$pointerInput = (o_2) obj;
        // The second argument must be a non-null Float; it is unboxed here, so null throws
        // NullPointerException before dragStar runs.
        float newValue = (Float) obj2;
        f0_2 state = this.$state;
        f0_2 hoverRating = this.$hoverRating$delegate;
        return RatingBarKt$RatingBar$2$1.dragStar(this.$isSelected, this.$isEnabled, this.$starSize, this.$completeStarCount, this.$style, this.$starSpacing, this.$layoutDirection, this.$onToggle, state, hoverRating, $this$pointerInput, newValue);
    }
}
