package app.effects;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Paint;

/**
 * Opacity and repeatCount are boxed, so either may be null.
 * compottie's layer-effects state: the last paint, fill colour, blur radius, tint hash and the fill
 * and tint colour filters, in that order.
 */
public final class EffectStyle {
    public Paint brush;
    public Color blendMode;
    public Float opacity;
    public Integer repeatCount;
    public ColorFilter shadowBrush;
    public ColorFilter outlineBrush;
}
