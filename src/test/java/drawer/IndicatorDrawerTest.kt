/*
 * Draws page indicators through IndicatorDrawerFacade onto a canvas that records rectangles,
 * rounded rectangles and circles instead of painting them. Each test builds options from a style
 * number and a slide-mode number, with 10-pixel slider widths and gap and a 4-pixel height. It
 * sets the drawer's progress and offset directly on mIDrawer, draws, and compares the recorded
 * shapes. A single page produces no shapes for either style used.
 */
package drawer

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import indicator.IndicatorOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IndicatorDrawerTest {
    private class RecordingCanvas : Canvas() {
        val rects = mutableListOf<RectF>()
        val rounded = mutableListOf<RectF>()
        val circles = mutableListOf<FloatArray>()
        /**
         * Each rect is copied, so the record keeps its bounds even if the drawer changes the same
         * object for its next shape.
         */
        override fun drawRect(rect: RectF, paint: Paint) { rects += RectF(rect) }
        override fun drawRoundRect(rect: RectF, rx: Float, ry: Float, paint: Paint) { rounded += RectF(rect) }
        override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) { circles += floatArrayOf(cx, cy, radius) }
    }

    private fun options(style: Int, mode: Int, pages: Int = 3) = IndicatorOptions().apply {
        indicatorStyle = style
        slideMode = mode
        pageSize = pages
        normalSliderWidth = 10f
        checkedSliderWidth = 10f
        sliderGap = 10f
        sliderHeight = 4f
    }

    @Test
    fun wormStretchesTowardTheNextPageForAPageOffset() {
        // In worm style with a slide progress of 0.25, the drawer is expected to draw three
        // circles and exactly one rounded rect.
        val opts = options(style = 0, mode = 3).apply { slideProgress = 0.25f }
        val facade = IndicatorDrawerFacade(opts)
        facade.mIDrawer.currentProgress = 10f
        val canvas = RecordingCanvas()
        facade.draw(canvas)
        assertEquals(3, canvas.circles.size)
        assertEquals(RectF(3f, 3f, 23f, 13f), canvas.rounded.single())
    }

    @Test
    fun rectSlidesTheSelectedBarByTheOffsetsShareOfASlot() {
        val opts = options(style = 2, mode = 2).apply {
            sliderGap = 8f
            currentPosition = 1
            slideProgress = 0.5f
        }
        val facade = IndicatorDrawerFacade(opts)
        facade.mIDrawer.currentProgress = 20f
        facade.mIDrawer.currentOffset = 20f
        val canvas = RecordingCanvas()
        facade.draw(canvas)
        // This style draws plain rects and no rounded ones; only the last rect is checked.
        assertTrue(canvas.rounded.isEmpty())
        assertEquals(RectF(42f, 0f, 62f, 4f), canvas.rects.last())
    }

    @Test
    fun plainBarsPushLaterBarsPastTheWiderSelectedOne() {
        val opts = options(style = 4, mode = 0).apply {
            checkedSliderWidth = 20f
            sliderGap = 5f
            currentPosition = 1
        }
        val drawer = IndicatorDrawerFacade(opts).mIDrawer
        drawer.currentProgress = 20f
        drawer.currentOffset = 10f
        val canvas = RecordingCanvas()
        // Calls the drawer itself, not the facade.
        drawer.draw(canvas)
        // The bars are laid out left to right. The first spans 0 to 10. The gap of 5 starts the
        // wider selected bar at 15, and it ends at 35. Another gap of 5 puts the last bar at 40 to
        // 50.
        assertEquals(listOf(RectF(0f, 0f, 10f, 4f), RectF(15f, 0f, 35f, 4f), RectF(40f, 0f, 50f, 4f)), canvas.rounded)
    }

    @Test
    fun aSinglePageDrawsNothing() {
        val canvas = RecordingCanvas()
        IndicatorDrawerFacade(options(style = 0, mode = 3, pages = 1)).draw(canvas)
        IndicatorDrawerFacade(options(style = 2, mode = 0, pages = 1)).draw(canvas)
        assertTrue(canvas.circles.isEmpty() && canvas.rects.isEmpty() && canvas.rounded.isEmpty())
    }
}
