/*
 * A color set with container and content colors and an alpha fixed at 1.0f. getColor returns
 * containerColor, which uses the same constant as RatingBarColorsVariantA's active color, so both
 * variants return equal values from getColor.
 */
package easy.launcher.workspace.components.ratingbar;

import androidx.compose.ui.graphics.ColorKt;

public final class RatingBarColorsVariantB extends RatingBarColors {
    public final float alpha;
    public final long containerColor;
    public final long contentColor;

    public RatingBarColorsVariantB() {
        long containerColor = ColorKt.Color(4294953472L);
        long contentColor = ColorKt.Color(4287137928L);
        this.alpha = 1.0f;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }

    @Override
    public final long getColor() {
        return this.containerColor;
    }
}
