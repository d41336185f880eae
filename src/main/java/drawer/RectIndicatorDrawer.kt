package drawer

import android.animation.ArgbEvaluator
import android.graphics.Canvas
import android.graphics.RectF
import com.ralvolia.viewpagerindicator.utils.IndicatorUtils
import com.mbridge.msdk.advanced.manager.e_2
import options.IndicatorOptions

/**
 * mode 0 draws square corners. Any other value rounds corners by the bar height.
 */
class RectIndicatorDrawer(indicatorOptions: IndicatorOptions, val mode: Int) : IndicatorDrawer(indicatorOptions) {
    private val rect: RectF = RectF()
    /**
     * Three layouts. With equal sizes and animationType not 0: fixed slots plus a moving selected
     * bar. With type 4: bars that resize. Otherwise: bars laid out in sequence. Fewer than two
     * indicators draw nothing.
     */
    override fun draw(canvas: Canvas) {
        val indicator = options
        val count = indicator.count
        if (count > 1) {
            val maxNormalSize = indicator.normalSize
            val maxSelectedSize = indicator.selectedSize
            if (maxNormalSize == maxSelectedSize && indicator.animationType != 0) {
                for (i in 0 until count) {
                    paint.color = indicator.normalColor
                    // Slot i starts at i * (spacing + currentProgress), shifted by currentProgress
                    // - currentOffset. With spacing 8, currentProgress 20, currentOffset 12 and i
                    // 2, the bar spans 64 to 76.
                    val left = i * indicator.spacing + i * currentProgress + (currentProgress - currentOffset)
                    rect.set(
                        left,
                        0f,
                        left + currentOffset,
                        indicator.height().toFloat()
                    )
                    drawRectOrRound(
                        canvas,
                        indicator.height().toFloat(),
                        indicator.height().toFloat()
                    )
                }
                paint.color = indicator.selectedColor
                when (indicator.animationType) {
                    2 -> {
                        var left = indicator.selectedPosition * indicator.spacing + indicator.selectedPosition * currentProgress
                        var right = left + currentProgress
                        // Slides the selected bar by the offset's share of one slot. Selected 1,
                        // spacing 8, currentProgress 20 and offset 0.5 give left 42 and right 62.
                        left += indicator.positionOffset * (indicator.spacing + currentProgress)
                        right += indicator.positionOffset * (indicator.spacing + currentProgress)
                        rect.set(
                            left,
                            0f,
                            right,
                            indicator.height().toFloat()
                        )
                        drawRectOrRound(
                            canvas,
                            indicator.height().toFloat(),
                            indicator.height().toFloat()
                        )
                        return
                    }

                    3 -> {
                        val height = indicator.height().toFloat()
                        val positionOffset = indicator.positionOffset
                        val selected = indicator.selectedPosition
                        val spacing = indicator.normalSize + indicator.spacing
                        val x = IndicatorUtils.calculateOffset(indicator, currentProgress, selected)
                        // Same worm edges as the circle drawer. With spacing 20 and offset 0.25,
                        // left = x and right = x + 10. Both are then widened by half a normalSize.
                        val left = x + ((positionOffset - 0.5f) * spacing * 2.0f).coerceAtLeast(0f)
                        val right = x + (positionOffset * spacing * 2.0f).coerceAtMost(spacing)
                        rect.set(
                            left - indicator.normalSize / 2,
                            0f,
                            right + indicator.normalSize / 2,
                            height
                        )
                        drawRectOrRound(canvas, height, height)
                        return
                    }

                    5 -> {
                        val selected = indicator.selectedPosition
                        val offset = indicator.positionOffset
                        val left = selected * currentOffset + selected * indicator.spacing
                        if (argbEvaluator == null) {
                            argbEvaluator = ArgbEvaluator()
                        }
                        // Outgoing bar fades selectedColor to normalColor and is dropped once
                        // offset reaches 0.99. The incoming bar fades the other way.
                        if (offset < 0.99) {
                            val selectedColor = argbEvaluator!!
                                .evaluate(offset, indicator.selectedColor, indicator.normalColor) as Int
                            paint.setColor(selectedColor)
                            rect.set(left, 0f, left + currentOffset, indicator.height().toFloat())
                            drawRectOrRound(canvas, indicator.height().toFloat(), indicator.height().toFloat())
                        }
                        var left2 = left + indicator.spacing + indicator.normalSize
                        // Past the last indicator the incoming bar wraps to position 0.
                        if (selected == indicator.count - 1) {
                            left2 = 0f
                        }
                        val selectedColor2 = argbEvaluator!!
                            .evaluate(1 - offset, indicator.selectedColor, indicator.normalColor) as Int
                        paint.setColor(selectedColor2)
                        rect.set(left2, 0f, left2 + currentOffset, indicator.height().toFloat())
                        drawRectOrRound(canvas, indicator.height().toFloat(), indicator.height().toFloat())
                        return
                    }
                }
            } else if (indicator.animationType == 4) {
                // Type 4 with unequal sizes: the selected bar shrinks as the next one grows. When
                // the last is selected, earlier bars shift right by (selectedSize - normalSize) *
                // offset while the first bar grows back.
                for (i in 0 until count) {
                    val selectedColor = indicator.selectedColor
                    val spacing = indicator.spacing.toFloat()
                    val height = indicator.height().toFloat()
                    val selectedPosition = indicator.selectedPosition
                    val normalSize = indicator.normalSize
                    val selectedSize = indicator.selectedSize
                    if (argbEvaluator == null) {
                        argbEvaluator = ArgbEvaluator()
                    }
                    if (i < selectedPosition) {
                        paint.color = indicator.normalColor
                        var left = i * spacing + i * normalSize
                        if (selectedPosition == indicator.count - 1) {
                            left += (selectedSize - normalSize) * indicator.positionOffset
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
                        val offset = indicator.positionOffset
                        if (selectedPosition == indicator.count - 1) {
                            val selectedColor1 = argbEvaluator!!
                                .evaluate(offset, selectedColor, indicator.normalColor) as Int
                            paint.setColor(selectedColor1)
                            // Right edge pinned at row end. With count 4, selectedSize 30,
                            // normalSize 10 and spacing 8, w = 30 + 3 * 18 = 84.
                            val w = selectedSize + (indicator.count - 1) * (spacing + normalSize)
                            val left = e_2.a(selectedSize, normalSize, offset, w - selectedSize)
                            rect.set(left, 0f, w, height)
                            drawRectOrRound(canvas, height, height)
                        } else if (offset < 1.0f) {
                            val selectedColor1 = argbEvaluator!!
                                .evaluate(offset, selectedColor, indicator.normalColor) as Int
                            paint.setColor(selectedColor1)
                            val s = i * spacing + i * normalSize
                            val w = e_2.a(1.0f, offset, selectedSize - normalSize, s + normalSize)
                            rect.set(s, 0f, w, height)
                            drawRectOrRound(canvas, height, height)
                        }
                        if (selectedPosition == indicator.count - 1) {
                            if (offset > 0.0f) {
                                val selectedColor1 = argbEvaluator!!.evaluate(
                                    1 - offset,
                                    selectedColor,
                                    indicator.normalColor
                                ) as Int
                                paint.setColor(selectedColor1)
                                // With the last selected, the bar at position 0 grows back in from
                                // the left edge as offset rises.
                                val right = e_2.a(selectedSize, normalSize, offset, normalSize + 0.0f)
                                rect.set(0f, 0f, right, height)
                                drawRectOrRound(canvas, height, height)
                            }
                        } else if (offset > 0.0f) {
                            val selectedColor1 = argbEvaluator!!.evaluate(
                                1 - offset,
                                selectedColor,
                                indicator.normalColor
                            ) as Int
                            paint.setColor(selectedColor1)
                            // Next bar's right edge is fixed; its left edge moves left by
                            // (selectedSize - normalSize) * offset. With i 1, spacing 8,
                            // normalSize 10, selectedSize 30 and offset 0.5: x1 66, left 46.
                            val x1 = spacing + selectedSize + (i * spacing + i * normalSize + normalSize)
                            val s = x1 - normalSize
                            val left = s - (selectedSize - normalSize) * offset
                            rect.set(left, 0f, x1, height)
                            drawRectOrRound(canvas, height, height)
                        }
                    } else if (selectedPosition + 1 == i && indicator.positionOffset != 0.0f) {
                    } else {
                        paint.color = indicator.normalColor
                        // Later bars start selectedSize - currentOffset further right so they
                        // clear the wider selected bar.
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
                // Each bar advances by its own width plus spacing, so the wider selected bar
                // pushes every later bar right. Selected width 20, others 10, spacing 5: starts 0,
                // 15, 40 when index 1 is selected.
                var skipOffset = 0f
                for (i in 0 until count) {
                    val width =
                        (if (i == indicator.selectedPosition) currentProgress else currentOffset).toFloat()
                    paint.color = if (i == indicator.selectedPosition) indicator.selectedColor else indicator.normalColor
                    rect.set(skipOffset, 0f, skipOffset + width, indicator.height().toFloat())
                    drawRectOrRound(canvas, indicator.height().toFloat(), indicator.height().toFloat())
                    skipOffset += width + indicator.spacing
                }
            }
        }
    }

    /**
     * f and f1 are the x and y corner radii; MODE_RECT ignores them.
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
