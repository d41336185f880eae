/*
 * Replays one of two rating-bar icon calls with the captured size, colors, enabled flag and c_2
 * painter. kind 0 calls NetworkUtils.RatingBarIcon$lambda$1, and any other value calls
 * RatingBarIconReversed$lambda$1 with the same arguments. The kind chosen at construction is
 * therefore the only thing that separates the two calls.
 */
package easy.launcher.workspace.components.ratingbar;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.graphics.painter.c_2;

import com.ralvolia.core.ui.recyclerview.loop.layout.NetworkUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RatingBarIconLambda implements Function2 {
    public final int kind;
    public final float size;
    public final RatingBarColors colors;
    public final boolean enabled;
    public final c_2 icon;
    public final int $$changed;

    /**
     * i becomes $$changed and i2 becomes kind, which is not the order the fields are declared in;
     * swapping the two ints would change the branch taken.
     */
    public RatingBarIconLambda(float f, RatingBarColors ratingBarColors, boolean z, c_2 painter, int i, int i2) {
        this.kind = i2;
        this.size = f;
        this.colors = ratingBarColors;
        this.enabled = z;
        this.icon = painter;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                k_2 composer = (k_2) obj;
                ((Integer) obj2).intValue();
                // Both branches set bit 0 of $$changed before d_2.V, so 2 becomes 3; the Integer
                // argument is cast but its value is not used.
                int $changed = d_2.V(this.$$changed | 1);
                NetworkUtils.RatingBarIcon$lambda$1(this.size, this.colors, this.enabled, this.icon, composer, $changed);
                return Unit.INSTANCE;
            }
            default: {
                k_2 composer = (k_2) obj;
                ((Integer) obj2).intValue();
                int $changed = d_2.V(this.$$changed | 1);
                NetworkUtils.RatingBarIconReversed$lambda$1(this.size, this.colors, this.enabled, this.icon, composer, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}
