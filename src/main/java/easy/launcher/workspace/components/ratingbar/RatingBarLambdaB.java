/*
 * Captures every argument of the RatingBarComposables.RatingBar overload that takes
 * RatingBarColorsVariantA colors, so the call can be repeated as a Function2. invoke casts its
 * first argument to k_2 and checks that the second is an Integer. It then forwards the eleven
 * stored values and two flag words, and returns Unit.
 */
package easy.launcher.workspace.components.ratingbar;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RatingBarLambdaB implements Function2 {
    public final float rating;
    public final q_2 modifier;
    public final int starCount;
    public final float starSize;
    public final float spacing;
    public final boolean enabled;
    public final RatingBarMarker style;
    public final boolean readOnly;
    /**
     * Typed as RatingBarColorsVariantA rather than the base class, so this holder fits only the
     * RatingBar overload; RatingBarLambdaC carries base-class colors for the painter call.
     */
    public final RatingBarColorsVariantA colors;
    public final Function1 onRatingChanged;
    public final Function1 onHoverChanged;
    public final int $$changed;
    /**
     * Unlike in PhotoOfTheDayContentLambda, this default word is passed through d_2.V before being
     * forwarded.
     */
    public final int $$default;

    public RatingBarLambdaB(float rating, q_2 modifier, int starCount, float starSize, float spacing, boolean enabled, RatingBarMarker style, boolean readOnly, RatingBarColorsVariantA ratingBarColors,
            Function1 onRatingChanged, Function1 onHoverChanged, int i, int i2) {
        this.rating = rating;
        this.modifier = modifier;
        this.starCount = starCount;
        this.starSize = starSize;
        this.spacing = spacing;
        this.enabled = enabled;
        this.style = style;
        this.readOnly = readOnly;
        this.colors = ratingBarColors;
        this.onRatingChanged = onRatingChanged;
        this.onHoverChanged = onHoverChanged;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).getClass();
        // $$changed gets bit 0 set before d_2.V, while $$default goes through d_2.V as stored;
        // stored values 8 and 2 enter d_2.V as 9 and 2.
        int $changed = d_2.V(this.$$changed | 1);
        int $default = d_2.V(this.$$default);
        RatingBarColorsVariantA colors = this.colors;
        Function1 onRatingChanged = this.onRatingChanged;
        Function1 onHoverChanged = this.onHoverChanged;
        RatingBarComposables.RatingBar(this.rating, this.modifier, this.starCount, this.starSize, this.spacing, this.enabled, this.style, this.readOnly, colors, onRatingChanged, onHoverChanged, composer, $changed, $default);
        return Unit.INSTANCE;
    }
}
