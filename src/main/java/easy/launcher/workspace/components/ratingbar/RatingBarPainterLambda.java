/*
 * Captures a size, a modifier, colors and two c_2 painters. When invoked, it passes them with a
 * flag word to NetworkUtils.RatingBarIcons and returns Unit.
 */
package easy.launcher.workspace.components.ratingbar;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.graphics.painter.c_2;
import androidx.compose.ui.q_2;

import com.ralvolia.core.ui.recyclerview.loop.layout.NetworkUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RatingBarPainterLambda implements Function2 {
    public final float size;
    public final q_2 modifier;
    public final RatingBarColors colors;
    public final c_2 startIcon;
    public final c_2 endIcon;
    public final int $$changed;

    /**
     * The first painter is stored as startIcon and the second as endIcon, and the call forwards
     * them in that order.
     */
    public RatingBarPainterLambda(float f, q_2 modifier, RatingBarColors ratingBarColors, c_2 painter,
            c_2 painter2, int i) {
        this.size = f;
        this.modifier = modifier;
        this.colors = ratingBarColors;
        this.startIcon = painter;
        this.endIcon = painter2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of $$changed is set before d_2.V, so 10 becomes 11; the Integer argument is
        // checked only for its type.
        int $changed = d_2.V(this.$$changed | 1);
        c_2 startIcon = this.startIcon;
        c_2 endIcon = this.endIcon;
        NetworkUtils.RatingBarIcons(this.size, this.modifier, this.colors, startIcon, endIcon, composer, $changed);
        return Unit.INSTANCE;
    }
}
