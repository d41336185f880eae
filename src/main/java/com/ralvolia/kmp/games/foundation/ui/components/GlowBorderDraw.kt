/*
 * Draws a soft glow along chosen edges of a drawing area by filling up to four rectangles with one
 * blurred paint. Each rectangle reaches blurRadius past the bounds so the blur is not cut off at
 * the edge. Instances are DrawScope functions, so they can be handed to any API that takes a draw
 * lambda. All settings are fixed at construction, and a new Paint is built on every call.
 */
package com.ralvolia.kmp.games.foundation.ui.components

import android.graphics.BlurMaskFilter
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

internal class GlowBorderDraw(
    private val color: Color,
    private val blurRadius: Float,
    private val strokeWidth: Float,
    private val cornerRadius: Float,
    private val drawTop: Boolean,
    private val drawEnd: Boolean,
    private val drawBottom: Boolean,
    private val drawStart: Boolean,
) : Function1<DrawScope, Unit> {

    override fun invoke(scope: DrawScope) {
        with(scope) {

            val borderPaint = Paint().apply {
                this@apply.color = this@GlowBorderDraw.color
                // Zero turns the blur off. blurRadius is used as given, in pixels, both here and
                // in the rectangle offsets, while strokeWidth and cornerRadius are converted from
                // dp.
                if (blurRadius != 0f) {
                    asFrameworkPaint().maskFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
                }
            }

            val strokeWidthPx = strokeWidth.dp.toPx()
            val cornerRadiusPx = cornerRadius.dp.toPx()

            val canvas = drawContext.canvas

            // The top and bottom strips are cornerRadiusPx thick plus the blur overhang, while the
            // side strips are strokeWidthPx thick; with blurRadius 8 and cornerRadius 4dp at
            // density 2, the top strip spans y from -8 to 8.
            if (drawTop) {
                // Strip along the top edge
                val rectTopLeft = Offset(-blurRadius, -blurRadius)
                val rectTopRight = Offset(size.width + blurRadius, cornerRadiusPx)

                canvas.drawRect(
                    rectTopLeft.x,
                    rectTopLeft.y,
                    rectTopRight.x,
                    rectTopRight.y,
                    paint = borderPaint
                )
            }

            // drawEnd controls the left strip, drawBottom the right one and drawStart the bottom
            // one; both side strips start at cornerRadiusPx so they meet the top strip instead of
            // overlapping it.
            if (drawEnd) {
                // Strip along the left edge
                val rectRightTopLeft = Offset(-blurRadius, cornerRadiusPx)
                val rectRightBottomRight = Offset(strokeWidthPx, size.height + blurRadius)

                canvas.drawRect(
                    rectRightTopLeft.x,
                    rectRightTopLeft.y,
                    rectRightBottomRight.x,
                    rectRightBottomRight.y,
                    paint = borderPaint
                )
            }

            if (drawBottom) {
                // Strip along the right edge
                val rectBottomLeft = Offset(size.width - strokeWidthPx, cornerRadiusPx)
                val rectBottomRight = Offset(size.width + blurRadius, size.height + blurRadius)

                canvas.drawRect(
                    rectBottomLeft.x,
                    rectBottomLeft.y,
                    rectBottomRight.x,
                    rectBottomRight.y,
                    paint = borderPaint
                )
            }

            if (drawStart) {
                // Strip along the bottom edge
                val rectLeftTopLeft =
                    Offset(-blurRadius, size.height - cornerRadiusPx)
                val rectLeftBottomRight =
                    Offset(size.width + blurRadius, size.height + blurRadius)

                canvas.drawRect(
                    rectLeftTopLeft.x,
                    rectLeftTopLeft.y,
                    rectLeftBottomRight.x,
                    rectLeftBottomRight.y,
                    paint = borderPaint
                )
            }
        }
    }
}
