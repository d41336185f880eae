/*
 * Checks HoleRipple's drawing at half progress and that it refuses a zero radius.
 */
package app.ripple

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HoleRippleTest {

    @Test
    fun theRippleGrowsToTheHoleRadiusAsItFades() {
        var radius = -1f
        // The Canvas subclass only records the radius of the last circle drawn.
        val canvas = object : Canvas() {
            override fun drawCircle(cx: Float, cy: Float, r: Float, paint: Paint) {
                radius = r
            }
        }
        val paint = Paint()
        HoleRipple(80f).draw(canvas, PointF(10f, 20f), 0.5f, paint)
        // At progress 0.5 with a hole radius of 80 the circle is 40, half the radius, and alpha is
        // 127, about half of 255.
        assertEquals(40f, radius, 0f)
        assertEquals(127, paint.alpha)
    }

    @Test(expected = IllegalArgumentException::class)
    fun aHoleWithNoRadiusIsRefused() {
        // The constructor throws IllegalArgumentException for 0.
        HoleRipple(0f)
    }
}
