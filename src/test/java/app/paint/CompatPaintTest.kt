package app.paint

import android.os.LocaleList
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompatPaintTest {

    @Test
    fun theDefaultVariantKeepsAlphaInRangeAndIgnoresTextLocales() {
        val paint = CompatPaint()
        val before: LocaleList? = paint.textLocales
        paint.alpha = 300
        assertEquals(255, paint.alpha)
        paint.alpha = -5
        assertEquals(0, paint.alpha)
        paint.setTextLocales(LocaleList(Locale.JAPAN))
        assertEquals(before, paint.textLocales as LocaleList?)
    }

    @Test
    fun otherVariantsPassTextLocalesOn() {
        val paint = CompatPaint(0, 1)
        paint.setTextLocales(LocaleList(Locale.JAPAN))
        assertEquals(LocaleList(Locale.JAPAN), paint.textLocales)
    }
}
