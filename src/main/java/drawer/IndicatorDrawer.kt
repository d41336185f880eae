/*
 * Base for the indicator drawers: holds the options, an anti-aliased paint and the widths that
 * subclasses read from currentProgress and currentOffset. Slide modes 4 and 5 get a color
 * evaluator at construction.
 */
package drawer

import android.animation.ArgbEvaluator
import android.graphics.Paint
import indicator.IndicatorOptions
import telemetry.MeasuredSize

abstract class IndicatorDrawer(mIndicatorOptions: IndicatorOptions) : IndicatorDrawable {
    val options: IndicatorOptions = mIndicatorOptions
    var currentProgress = 0f
    var currentOffset = 0f
    val paint: Paint = Paint()
    val pool: MeasuredSize = MeasuredSize(6)
    var argbEvaluator: ArgbEvaluator? = null

    init {
        paint.isAntiAlias = true
        if (options.slideMode == 4 || options.slideMode == 5) {
            this.argbEvaluator = ArgbEvaluator()
        }
    }

    /**
     * Slider height plus 3; WormIndicatorDrawer overrides it.
     */
    open fun getDefaultSize(): Int {
        return options.sliderHeight.toInt() + 3
    }
}
