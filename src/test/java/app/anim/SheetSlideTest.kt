/*
 * Calls BaseSheetCallback.onSlide with offsets 0.5, -0.3 and -0.6, and records each
 * onInterpolatedSlide call. Only two calls come through: 0.5 is passed with an eased value above
 * 0.5, and the first negative offset arrives as 0 with an eased value of 0. The second negative
 * offset produces no call.
 */
package app.anim

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.sheet.BaseSheetCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SheetSlideTest {
    /**
     * Each pair holds the raw offset first and the eased offset second.
     */
    private val slides = mutableListOf<Pair<Float, Float>>()

    private val callback = object : BaseSheetCallback("test") {
        override fun onInterpolatedSlide(offset: Float, interpolatedOffset: Float) {
            slides += offset to interpolatedOffset
        }
    }

    @Test
    fun sheetSlideReachesTheViewsEasedWithHidingOffsetsAsZeroOnce() {
        val sheet = View(ApplicationProvider.getApplicationContext())

        callback.onSlide(sheet, 0.5f)
        callback.onSlide(sheet, -0.3f)
        callback.onSlide(sheet, -0.6f)

        // -0.3 is reported once as 0, and -0.6 adds nothing because the sheet is already at 0.
        assertEquals(listOf(0.5f, 0f), slides.map { it.first })
        // Eased: half-way up, the faded views are already past half.
        assertTrue(slides[0].second > 0.5f)
        assertEquals(0f, slides[1].second)
    }
}
