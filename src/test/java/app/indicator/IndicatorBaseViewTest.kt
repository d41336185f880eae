/*
 * Measures an IndicatorBaseView with three rect bars. It checks that the view's length equals the
 * bars plus the gaps between them plus padding, and that orientation 1 swaps the width and height
 * measured with orientation 0.
 */
package app.indicator

import android.content.Context
import android.view.View.MeasureSpec
import androidx.test.core.app.ApplicationProvider
import drawer.IndicatorDrawerFacade
import indicator.IndicatorOptions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IndicatorBaseViewTest {
    /**
     * A plain subclass so the test can build the view with no attributes and no default style.
     */
    private class Indicator(context: Context) : IndicatorBaseView(context, null, 0)

    private fun measured(orientation: Int): Indicator {
        // Three rect bars: 10 wide, the checked one 20, 8 apart and 4 high.
        val options = IndicatorOptions().apply {
            indicatorStyle = 2
            pageSize = 3
            normalSliderWidth = 10f
            checkedSliderWidth = 20f
            sliderGap = 8f
            sliderHeight = 4f
            this.orientation = orientation
        }
        return Indicator(ApplicationProvider.getApplicationContext()).apply {
            drawer = IndicatorDrawerFacade(options)
            setIndicatorOptions(options)
            // An unspecified spec sets no limit, so the measured size is the size the view asks
            // for itself.
            val any = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            measure(any, any)
        }
    }

    @Test
    fun theIndicatorIsAsLongAsItsBarsAndGapsAndTurnsWhenVertical() {
        // Two narrow bars and two gaps, the checked bar, and 6 of padding: 2 * 10 + 2 * 8 + 20 + 6.
        val horizontal = measured(orientation = 0)
        assertEquals(62, horizontal.measuredWidth)
        assertEquals(7, horizontal.measuredHeight)

        val vertical = measured(orientation = 1)
        assertEquals(7, vertical.measuredWidth)
        assertEquals(62, vertical.measuredHeight)
    }
}
