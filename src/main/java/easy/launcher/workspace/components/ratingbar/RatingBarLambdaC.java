/*
 * Holds the arguments of a RatingBarComposables.RatingBarPainters call, which adds an active and
 * an inactive c_2 painter to the RatingBar argument list and accepts any RatingBarColors subtype.
 * invoke casts its first argument to k_2 and requires the second to be an Integer. It then
 * forwards the thirteen stored values with two flag words.
 */
package easy.launcher.workspace.components.ratingbar;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.graphics.painter.c_2;
import androidx.compose.ui.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RatingBarLambdaC implements Function2 {
    public final float rating;
    public final q_2 modifier;
    public final int starCount;
    public final float starSize;
    public final float spacing;
    public final boolean enabled;
    public final RatingBarMarker style;
    public final boolean readOnly;
    public final RatingBarColors colors;
    /**
     * The painters are forwarded in this order, activePainter before inactivePainter, so swapping
     * them at construction swaps their roles in the call.
     */
    public final c_2 activePainter;
    public final c_2 inactivePainter;
    public final Function1 onChange;
    public final Function1 onHover;
    public final int $$changed;
    public final int $$default;

    /**
     * The last two ints are i for $$changed and i2 for $$default; passing them in reverse would
     * mix up the two flag words.
     */
    public RatingBarLambdaC(float rating, q_2 modifier, int starCount, float starSize, float spacing, boolean enabled, RatingBarMarker style, boolean readOnly, RatingBarColors ratingBarColors,
            c_2 activePainter, c_2 inactivePainter, Function1 onChange,
            Function1 onHover, int i, int i2) {
        this.rating = rating;
        this.modifier = modifier;
        this.starCount = starCount;
        this.starSize = starSize;
        this.spacing = spacing;
        this.enabled = enabled;
        this.style = style;
        this.readOnly = readOnly;
        this.colors = ratingBarColors;
        this.activePainter = activePainter;
        this.inactivePainter = inactivePainter;
        this.onChange = onChange;
        this.onHover = onHover;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).getClass();
        // Only $$changed has bit 0 forced before d_2.V, so a stored 0 goes in as 1, while
        // $$default goes in as stored.
        int $changed = d_2.V(this.$$changed | 1);
        int $default = d_2.V(this.$$default);
        Function1 onChange = this.onChange;
        Function1 onHover = this.onHover;
        RatingBarComposables.RatingBarPainters(this.rating, this.modifier, this.starCount, this.starSize, this.spacing, this.enabled, this.style, this.readOnly, this.colors, this.activePainter, this.inactivePainter, onChange, onHover, composer, $changed, $default);
        return Unit.INSTANCE;
    }
}
