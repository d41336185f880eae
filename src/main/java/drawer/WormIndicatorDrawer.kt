/*
 * Draws page indicators as dots shifted by 3 from the canvas edges, plus one extra shape for the
 * checked page. All normal dots are drawn first, at positions from IndicatorUtils.calculateOffset.
 * slideMode then picks how the checked page is shown: a dot sliding to the next position, a
 * stretching round rect, a shrink and grow, or a color swap. The shift of 3 in drawCircle and in
 * the mode 3 rect is matched by the 6 added in getDefaultSize.
 */
package drawer

import android.animation.ArgbEvaluator
import android.graphics.Canvas
import android.graphics.RectF
import com.ralvolia.viewpagerindicator.utils.IndicatorUtils
import indicator.IndicatorOptions

class WormIndicatorDrawer(indicatorOptions: IndicatorOptions) : IndicatorDrawer(indicatorOptions) {
    private val rect: RectF = RectF()
    override fun draw(canvas: Canvas) {
        val indicator = options
        if (indicator.pageSize > 1) {
            // Every normal dot uses half of normalSliderWidth as its radius and half of
            // currentProgress as its centre height.
            val radius = indicator.normalSliderWidth / 2
            val count = indicator.pageSize
            paint.color = indicator.normalSliderColor
            for (i in 0 until count) {
                val cx = IndicatorUtils.calculateOffset(indicator, currentProgress, i)
                drawCircle(canvas, cx, currentProgress / 2, radius)
            }
            paint.color = indicator.checkedSliderColor
            when (indicator.slideMode) {
                0, 2 -> {
                    val selected = indicator.currentPosition
                    val currentSelectedX = IndicatorUtils.calculateOffset(indicator, this.currentProgress, selected)
                    // The modulo sends the last page's dot toward page 0; with 3 pages and page 2
                    // selected, the next index is 0.
                    val nextSelectedX = IndicatorUtils.calculateOffset(
                        indicator,
                        this.currentProgress,
                        (selected + 1) % indicator.pageSize
                    )
                    // The checked dot moves linearly by slideProgress between the two positions,
                    // with half of checkedSliderWidth as its radius.
                    val f2: Float = currentProgress / 2.0f
                    val cx1 = currentSelectedX + (nextSelectedX - currentSelectedX) * indicator.slideProgress
                    drawCircle(canvas, cx1, f2, indicator.checkedSliderWidth / 2)
                    return
                }

                3 -> {
                    val normalSize = indicator.normalSliderWidth
                    val offset = indicator.slideProgress
                    val selected = indicator.currentPosition
                    val spacing = normalSize + indicator.sliderGap
                    val x = IndicatorUtils.calculateOffset(indicator, currentProgress, selected)
                    // Here right holds the left edge and left holds the right edge: the front edge
                    // reaches one spacing ahead in the first half of the slide and the back edge
                    // follows in the second half; with spacing 14 and offset 0.25, they sit at x
                    // and x+7 before the widening.
                    var right = x + ((offset - 0.5f) * spacing * 2.0f).coerceAtLeast(0f)
                    var left = x + (offset * 2.0f * spacing).coerceAtMost(spacing)
                    right = right - normalSize / 2 + 3.0f
                    left = left + normalSize / 2 + 3.0f
                    rect.set(right, 3.0f, left, normalSize + 3.0f)
                    canvas.drawRoundRect(rect, normalSize.toFloat(), normalSize.toFloat(), paint)
                    return
                }

                4 -> {
                    val selected = indicator.currentPosition
                    val offset = indicator.slideProgress
                    // Scale: the selected dot shrinks from the checked radius to the normal radius
                    // and fades to the normal color, and it is no longer drawn at offset 1.
                    val selectedSelectedX = IndicatorUtils.calculateOffset(indicator, currentProgress, selected)
                    val f3 = currentProgress / 2.0f
                    if (this.argbEvaluator == null) {
                        this.argbEvaluator = ArgbEvaluator()
                    }
                    if (offset < 1.0f) {
                        val argbEvaluator = this.argbEvaluator
                        if (argbEvaluator != null) {
                            val selectedColor = argbEvaluator
                                .evaluate(offset, indicator.checkedSliderColor, indicator.normalSliderColor) as Int
                            paint.setColor(selectedColor)
                        }
                        val halfSelected = indicator.checkedSliderWidth.toFloat() / 2.0f
                        drawCircle(
                            canvas,
                            selectedSelectedX,
                            f3,
                            halfSelected - (halfSelected - indicator.normalSliderWidth.toFloat() / 2.0f) * offset
                        )
                    }
                    // On the last page, the growing dot is the first one, centred at
                    // currentProgress / 2 before the shift of 3. Its radius goes from
                    // currentOffset / 2 to currentProgress / 2, and it is drawn even at offset 0.
                    if (selected == indicator.pageSize - 1) {
                        val argbEvaluator = this.argbEvaluator
                        if (argbEvaluator != null) {
                            val selectedColor =
                                argbEvaluator.evaluate(offset, indicator.normalSliderColor, indicator.checkedSliderColor) as Int
                            paint.setColor(selectedColor)
                        }
                        val cx2 = currentProgress / 2.0f
                        val cx3: Float = currentOffset / 2.0f
                        drawCircle(canvas, cx2, f3, (cx2 - cx3) * offset + cx3)
                        return
                    }
                    if (offset > 0.0f) {
                        val indicatorActual = this.argbEvaluator
                        if (indicatorActual != null) {
                            val selectedColor =
                                indicatorActual.evaluate(offset, indicator.normalSliderColor, indicator.checkedSliderColor) as Int
                            paint.setColor(selectedColor)
                        }
                        // Otherwise the next dot, one gap and one normal width to the right, grows
                        // from the normal radius to the checked radius while the slide is under
                        // way.
                        val cx4 = selectedSelectedX + indicator.sliderGap
                        val cx5 = indicator.normalSliderWidth.toFloat() / 2.0f
                        drawCircle(
                            canvas,
                            cx4 + indicator.normalSliderWidth.toFloat(),
                            f3,
                            cx5 + (indicator.checkedSliderWidth.toFloat() / 2.0f - cx5) * offset
                        )
                        return
                    }
                    return
                }

                5 -> {
                    val selected = indicator.currentPosition
                    val offset = indicator.slideProgress
                    val cx = IndicatorUtils.calculateOffset(indicator, currentProgress, selected)
                    val f2: Float = currentProgress / 2.0f
                    // Color swap: sizes stay fixed and only the colors cross-fade between the
                    // selected dot and the next one, which wraps to page 0 from the last page.
                    val argbEvaluator = this.argbEvaluator
                    if (argbEvaluator == null) {
                        this.argbEvaluator = ArgbEvaluator()
                    }
                    val argbEvaluator1 = this.argbEvaluator
                    if (argbEvaluator1 != null) {
                        val selectedColor =
                            argbEvaluator1.evaluate(offset, indicator.checkedSliderColor, indicator.normalSliderColor) as Int
                        paint.setColor(selectedColor)
                    }
                    drawCircle(canvas, cx, f2, indicator.normalSliderWidth.toFloat() / 2.0f)
                    val argbEvaluator2 = this.argbEvaluator
                    if (argbEvaluator2 != null) {
                        val selectedColor =
                            argbEvaluator2.evaluate(1 - offset, indicator.checkedSliderColor, indicator.normalSliderColor) as Int
                        paint.setColor(selectedColor)
                    }
                    val cx2: Float =
                        if (selected == indicator.pageSize - 1) IndicatorUtils.calculateOffset(indicator, currentProgress, 0)
                        else cx + indicator.sliderGap + indicator.normalSliderWidth
                    drawCircle(canvas, cx2, f2, indicator.checkedSliderWidth.toFloat() / 2.0f)
                }
            }
        }
    }

    /**
     * Room for the checked shape plus the shift of 3 on each side.
     */
    override fun getDefaultSize(): Int {
        return currentProgress.toInt() + 6
    }

    /**
     * Shifts every dot by 3 on both axes, away from the canvas edge.
     */
    fun drawCircle(canvas: Canvas, cx: Float, cy: Float, radius: Float) {
        canvas.drawCircle(cx + 3.0f, cy + 3.0f, radius, paint)
    }
}
