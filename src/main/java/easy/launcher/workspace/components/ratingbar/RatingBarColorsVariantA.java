/*
 * A color set with an active and an inactive value, both built by ColorKt.Color from fixed
 * constants. getColor reports only the active value, so inactiveColor can be read only through its
 * field.
 */
package easy.launcher.workspace.components.ratingbar;

import androidx.compose.ui.graphics.ColorKt;

public final class RatingBarColorsVariantA extends RatingBarColors {
    public final long activeColor;
    public final long inactiveColor;

    public RatingBarColorsVariantA() {
        long activeColor = ColorKt.Color(4294953472L);
        long inactiveColor = ColorKt.Color(1728039424);
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
    }

    @Override
    public final long getColor() {
        return this.activeColor;
    }
}
