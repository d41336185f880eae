package app.effects;

import androidx.compose.ui.graphics.T_2;
import androidx.compose.ui.graphics.x_2;
import androidx.compose.ui.graphics.y_2;

/**
 * Opacity and repeatCount are boxed, so either may be null.
 */
public final class EffectStyle {
    public T_2 brush;
    public x_2 blendMode;
    public Float opacity;
    public Integer repeatCount;
    public y_2 shadowBrush;
    public y_2 outlineBrush;
}
