/*
 * Draws page indicator sliders as rectangles, square when mode is 0 and rounded by the slider
 * height otherwise. draw picks a layout from the options. When the normal and checked widths are
 * equal and the slide mode is not 0, it lays out fixed slots and moves one checked slider
 * according to slideMode. Slide mode 4 with unequal widths shrinks the selected slider while the
 * next one grows. Any other case lays the sliders out in a plain row. One RectF is reused for
 * every shape, so each drawRectOrRound call draws whatever was just set.
 */
package drawer

import android.animation.ArgbEvaluator
import android.graphics.Canvas
import android.graphics.RectF
import com.ralvolia.viewpagerindicator.utils.IndicatorUtils
import indicator.IndicatorOptions

class RectIndicatorDrawer(indicatorOptions: IndicatorOptions, val mode: Int) : IndicatorDrawer(indicatorOptions) {
    private val rect: RectF = RectF()
    override fun draw(canvas: Canvas) {
        val indicator = options
        val count = indicator.pageSize
        // A single page draws nothing.
        if (count > 1) {
            val maxNormalSize = indicator.normalSliderWidth
            val maxSelectedSize = indicator.checkedSliderWidth
            // Here each slot is currentProgress wide plus sliderGap, and each normal slider sits
            // at the right end of its slot; with sliderGap 4, currentProgress 10 and currentOffset
            // 6, slider 1 spans 18 to 24.
            if (maxNormalSize == maxSelectedSize && indicator.slideMode != 0) {
                for (i in 0 until count) {
                    paint.color = indicator.normalSliderColor
                    val left = i * indicator.sliderGap + i * currentProgress + (currentProgress - currentOffset)
                    rect.set(
                        left,
                        0f,
                        left + currentOffset,
                        indicator.sliderHeight.toFloat()
                    )
                    drawRectOrRound(
                        canvas,
                        indicator.sliderHeight.toFloat(),
                        indicator.sliderHeight.toFloat()
                    )
                }
                paint.color = indicator.checkedSliderColor
                when (indicator.slideMode) {
                    2 -> {
                        // Slide: the checked slider moves from its slot toward the next one by
                        // slideProgress of a slot; position 1 at progress 0.5 with gap 4 and width
                        // 10 spans 21 to 31.
                        var left = indicator.currentPosition * indicator.sliderGap + indicator.currentPosition * currentProgress
                        var right = left + currentProgress
                        left += indicator.slideProgress * (indicator.sliderGap + currentProgress)
                        right += indicator.slideProgress * (indicator.sliderGap + currentProgress)
                        rect.set(
                            left,
                            0f,
                            right,
                            indicator.sliderHeight.toFloat()
                        )
                        drawRectOrRound(
                            canvas,
                            indicator.sliderHeight.toFloat(),
                            indicator.sliderHeight.toFloat()
                        )
                        return
                    }

                    3 -> {
                        val height = indicator.sliderHeight.toFloat()
                        val positionOffset = indicator.slideProgress
                        val selected = indicator.currentPosition
                        // Stretch: the right edge reaches one spacing ahead during the first half
                        // of the slide, then the left edge catches up; with spacing 14, progress
                        // 0.25 gives x to x+7 and 0.75 gives x+7 to x+14, and both edges then
                        // widen by half a normal width.
                        val spacing = indicator.normalSliderWidth + indicator.sliderGap
                        val x = IndicatorUtils.calculateOffset(indicator, currentProgress, selected)
                        val left = x + ((positionOffset - 0.5f) * spacing * 2.0f).coerceAtLeast(0f)
                        val right = x + (positionOffset * spacing * 2.0f).coerceAtMost(spacing)
                        rect.set(
                            left - indicator.normalSliderWidth / 2,
                            0f,
                            right + indicator.normalSliderWidth / 2,
                            height
                        )
                        drawRectOrRound(canvas, height, height)
                        return
                    }

                    5 -> {
                        val selected = indicator.currentPosition
                        val offset = indicator.slideProgress
                        // Color swap: the selected slider fades from the checked color to the
                        // normal color and stops being drawn once slideProgress reaches 0.99,
                        // while the next slider fades the other way.
                        val left = selected * currentOffset + selected * indicator.sliderGap
                        if (argbEvaluator == null) {
                            argbEvaluator = ArgbEvaluator()
                        }
                        if (offset < 0.99) {
                            val selectedColor = argbEvaluator!!
                                .evaluate(offset, indicator.checkedSliderColor, indicator.normalSliderColor) as Int
                            paint.setColor(selectedColor)
                            rect.set(left, 0f, left + currentOffset, indicator.sliderHeight.toFloat())
                            drawRectOrRound(canvas, indicator.sliderHeight.toFloat(), indicator.sliderHeight.toFloat())
                        }
                        var left2 = left + indicator.sliderGap + indicator.normalSliderWidth
                        // On the last page, the slider fading in is the first one, at x 0.
                        if (selected == indicator.pageSize - 1) {
                            left2 = 0f
                        }
                        val selectedColor2 = argbEvaluator!!
                            .evaluate(1 - offset, indicator.checkedSliderColor, indicator.normalSliderColor) as Int
                        paint.setColor(selectedColor2)
                        rect.set(left2, 0f, left2 + currentOffset, indicator.sliderHeight.toFloat())
                        drawRectOrRound(canvas, indicator.sliderHeight.toFloat(), indicator.sliderHeight.toFloat())
                        return
                    }
                }
            } else if (indicator.slideMode == 4) {
                // Scale: with unequal widths, the selected slider shrinks from checkedSliderWidth
                // to normalSliderWidth as slideProgress grows and the next one grows in its place,
                // both cross-fading their colors.
                for (i in 0 until count) {
                    val selectedColor = indicator.checkedSliderColor
                    val spacing = indicator.sliderGap.toFloat()
                    val height = indicator.sliderHeight.toFloat()
                    val selectedPosition = indicator.currentPosition
                    val normalSize = indicator.normalSliderWidth
                    val selectedSize = indicator.checkedSliderWidth
                    if (argbEvaluator == null) {
                        argbEvaluator = ArgbEvaluator()
                    }
                    if (i < selectedPosition) {
                        paint.color = indicator.normalSliderColor
                        var left = i * spacing + i * normalSize
                        // When moving from the last page to the first, the first slider grows at
                        // the left edge, so the earlier sliders are pushed right by the same
                        // amount.
                        if (selectedPosition == indicator.pageSize - 1) {
                            left += (selectedSize - normalSize) * indicator.slideProgress
                        }
                        rect.set(
                            left,
                            0f,
                            left + normalSize,
                            height
                        )
                        drawRectOrRound(canvas, height, height)
                    } else if (i == selectedPosition) {
                        paint.color = selectedColor
                        val offset = indicator.slideProgress
                        if (selectedPosition == indicator.pageSize - 1) {
                            val selectedColor1 = argbEvaluator!!
                                .evaluate(offset, selectedColor, indicator.normalSliderColor) as Int
                            paint.setColor(selectedColor1)
                            // w is the right end of the row, so the shrinking last slider keeps
                            // its right edge there.
                            val w = selectedSize + (indicator.pageSize - 1) * (spacing + normalSize)
                            val left = (selectedSize - normalSize) * offset + w - selectedSize
                            rect.set(left, 0f, w, height)
                            drawRectOrRound(canvas, height, height)
                        } else if (offset < 1.0f) {
                            val selectedColor1 = argbEvaluator!!
                                .evaluate(offset, selectedColor, indicator.normalSliderColor) as Int
                            paint.setColor(selectedColor1)
                            val s = i * spacing + i * normalSize
                            // Width goes from checkedSliderWidth at offset 0 to normalSliderWidth
                            // at offset 1, with the left edge fixed.
                            val w = (1.0f - offset) * (selectedSize - normalSize) + s + normalSize
                            rect.set(s, 0f, w, height)
                            drawRectOrRound(canvas, height, height)
                        }
                        if (selectedPosition == indicator.pageSize - 1) {
                            if (offset > 0.0f) {
                                val selectedColor1 = argbEvaluator!!.evaluate(
                                    1 - offset,
                                    selectedColor,
                                    indicator.normalSliderColor
                                ) as Int
                                paint.setColor(selectedColor1)
                                val right = (selectedSize - normalSize) * offset + normalSize + 0.0f
                                rect.set(0f, 0f, right, height)
                                drawRectOrRound(canvas, height, height)
                            }
                        } else if (offset > 0.0f) {
                            val selectedColor1 = argbEvaluator!!.evaluate(
                                1 - offset,
                                selectedColor,
                                indicator.normalSliderColor
                            ) as Int
                            paint.setColor(selectedColor1)
                            // The growing next slider keeps its right edge at the end of a
                            // checked-width slot; with gap 4, normal 8, checked 16, i 1 and offset
                            // 0.5, it spans 28 to 40.
                            val x1 = spacing + selectedSize + (i * spacing + i * normalSize + normalSize)
                            val s = x1 - normalSize
                            val left = s - (selectedSize - normalSize) * offset
                            rect.set(left, 0f, x1, height)
                            drawRectOrRound(canvas, height, height)
                        }
                    } else if (selectedPosition + 1 == i && indicator.slideProgress != 0.0f) {
                    } else {
                        // The slider after the selected one is drawn by the branch above while a
                        // slide is under way, so that case draws nothing. The remaining sliders
                        // are shifted by checkedSliderWidth minus currentOffset to clear the wider
                        // selected slot.
                        paint.color = indicator.normalSliderColor
                        val left = selectedSize - currentOffset + (i * spacing + i * currentOffset)
                        rect.set(
                            left,
                            0f,
                            left + currentOffset,
                            height
                        )
                        drawRectOrRound(canvas, height, height)
                    }
                }
            } else {
                // Plain row: the selected slider is currentProgress wide and the rest
                // currentOffset, each followed by sliderGap; with widths 16 and 8, gap 4 and page
                // 1 selected, the rects span 0 to 8, 12 to 28 and 32 to 40.
                var skipOffset = 0f
                for (i in 0 until count) {
                    val width =
                        (if (i == indicator.currentPosition) currentProgress else currentOffset).toFloat()
                    paint.color = if (i == indicator.currentPosition) indicator.checkedSliderColor else indicator.normalSliderColor
                    rect.set(skipOffset, 0f, skipOffset + width, indicator.sliderHeight.toFloat())
                    drawRectOrRound(canvas, indicator.sliderHeight.toFloat(), indicator.sliderHeight.toFloat())
                    skipOffset += width + indicator.sliderGap
                }
            }
        }
    }

    /**
     * Both corner radii come from the callers, and every caller passes the slider height.
     */
    fun drawRectOrRound(canvas: Canvas, f: Float, f1: Float) {
        when (mode) {
            MODE_RECT -> canvas.drawRect(this.rect, this.paint)
            else -> canvas.drawRoundRect(this.rect, f, f1, this.paint)
        }
    }

    companion object {
        private const val MODE_RECT = 0
    }
}
