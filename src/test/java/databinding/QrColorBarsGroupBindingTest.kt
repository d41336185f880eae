/*
 * Inflates QrColorBarsGroupBinding attached to a LinearLayout, sets its text and applies it. It
 * then checks that the binding is a ColorPickerBindingImpl and that the group holds three children
 * in order: the label TextView, the colour picker and the brightness picker.
 */
package databinding

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import qrscanner.databinding.ColorPickerBindingImpl

/** The colour bars group's binding, inflated into its group as ColorBarsViewGroup inflates it. */
@RunWith(RobolectricTestRunner::class)
class QrColorBarsGroupBindingTest {

    @Test
    fun theGroupGetsItsLabelAndBothBarsThroughTheScannersMapper() {
        val group = LinearLayout(ApplicationProvider.getApplicationContext())

        val binding = QrColorBarsGroupBinding.inflate(LayoutInflater.from(group.context), group, true)
        binding.text = "Background"
        // Applies the text now rather than on a later frame, so the label can be read at once.
        binding.executePendingBindings()

        assertTrue(binding is ColorPickerBindingImpl)
        assertEquals(3, group.childCount)
        assertEquals("Background", (group.getChildAt(0) as TextView).text.toString())
        assertSame(binding.colorPickerView, group.getChildAt(1))
        assertSame(binding.brightnessPickerView, group.getChildAt(2))
    }
}
