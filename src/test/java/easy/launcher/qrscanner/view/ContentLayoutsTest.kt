/*
 * Builds each content layout straight from a Robolectric attribute set under the launcher's theme
 * and checks what the attributes do. It covers a text layout's label, text and gravity by line
 * count, and a spinner layout's entries and first selection. It also covers a button layout's
 * click reaching its listener, and an input layout's label, max length cut and date formatting.
 */
package easy.launcher.qrscanner.view

import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import app.resources14.ViewIds
import easy.launcher.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentLayoutsTest {
    /**
     * The layouts are built under Theme_EasyLauncher so that the theme's attributes are there for
     * them to resolve.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_EasyLauncher)

    @Test
    fun aScannedValueShowsUnderItsLabelAndSeveralLinesStartAtTheTop() {
        // label is the program's own attribute and lines is the platform's; 3 lines makes the text
        // a multi-line field.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.label, "Phone")
            .addAttribute(android.R.attr.lines, "3")
            .build()

        val layout = ContentTextLayout(context, attrs)
        layout.text = "+123456"

        assertEquals("Phone", layout.label)
        assertEquals("+123456", layout.findViewById<TextView>(ViewIds.input)!!.text.toString())
        // With three lines the input sits at top-start, unlike the single line below, which is
        // centered vertically.
        assertEquals(Gravity.TOP or Gravity.START, layout.findViewById<TextView>(ViewIds.input)!!.gravity)
    }

    @Test
    fun oneLineIsCenteredVertically() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.lines, "1").build()

        val input = ContentTextLayout(context, attrs).findViewById<TextView>(ViewIds.input)!!

        // With lines = 1 the text is placed START | CENTER_VERTICAL.
        assertEquals(Gravity.START or Gravity.CENTER_VERTICAL, input.gravity)
    }

    @Test
    fun theSpinnerOffersItsEntriesWithTheFirstSelected() {
        // entries is a reference to a platform string array, so the expected count and first entry
        // are read from the same resources below.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.entries, "@android:array/emailAddressTypes")
            .build()

        val layout = ContentSpinnerLayout(context, attrs)

        val entries = context.resources.getStringArray(android.R.array.emailAddressTypes)
        assertEquals(entries.size, layout.findViewById<Spinner>(ViewIds.spinner)!!.adapter.count)
        // With no pick made, selection is the first entry.
        assertEquals(entries[0], layout.selection)
    }

    @Test
    fun theButtonsClickReachesTheLayoutsListener() {
        val layout = ContentButtonLayout(context, null)
        var clicked: View? = null
        // The listener is set after the layout is built, and the inner button's click still
        // reaches it.
        layout.listener = View.OnClickListener { clicked = it }

        val button = layout.findViewById<View>(ViewIds.button)!!
        button.performClick()

        // The view handed to the listener is the inner button itself, not the layout.
        assertSame(button, clicked)
    }

    @Test
    fun aFormInputKeepsItsLabelAndCutsTextAtItsMaxLength() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.label, "Zip code")
            .addAttribute(android.R.attr.maxLength, "5")
            .build()

        val layout = ContentInputLayout(context, attrs)
        // Seven digits are appended, and with maxLength 5 only 12345 is kept.
        layout.findViewById<EditText>(ViewIds.input)!!.append("1234567")

        assertEquals("Zip code", layout.label)
        assertEquals("12345", layout.text)
    }

    @Test
    fun aDateInputTakesTheFormTheFormsParse() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.inputType, "date").build()

        val layout = ContentInputLayout(context, attrs)
        // With inputType date, the eight digits 03151990 come back as 03/15/1990, with a slash
        // after the second and the fourth digit.
        layout.findViewById<EditText>(ViewIds.input)!!.append("03151990")

        assertEquals("03/15/1990", layout.text)
    }
}
