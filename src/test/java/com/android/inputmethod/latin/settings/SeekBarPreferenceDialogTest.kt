/*
 * Checks SeekBarPreferenceDialog against a SeekBarDialogPreference whose range is 50 to 150 in
 * steps of 25. open attaches a host fragment, gives its preference a value proxy backed by the
 * stored map with a default of 75 and a percent label, and then shows the dialog targeted at the
 * host. The tests check that the bar maps values to step indices and that the label follows the
 * bar. Positive writes the picked value, neutral writes the default and negative writes nothing,
 * and the summary is checked after each write.
 */
package com.android.inputmethod.latin.settings

import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceFragmentCompat
import com.android.inputmethod.latin.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SeekBarPreferenceDialogTest {

    class Host : PreferenceFragmentCompat() {
        lateinit var preference: SeekBarDialogPreference

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            val screen = preferenceManager.createPreferenceScreen(requireContext())
            preference = SeekBarDialogPreference(requireContext(), null).apply {
                key = "keyboard_height"
                title = "Keyboard height"
                mMinValue = 50
                mMaxValue = 150
                // A range of 50..150 at step 25 gives five values, so bar positions 0 to 4 stand
                // for 50, 75, 100, 125 and 150.
                mStepValue = 25
            }
            screen.addPreference(preference)
            preferenceScreen = screen
        }
    }

    /**
     * The store that the proxy reads and writes. It starts at 100, which is step index 2.
     */
    private val stored = mutableMapOf("keyboard_height" to 100)

    private fun open(): Pair<Host, AlertDialog> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(easy.launcher.R.style.Theme_EasyLauncher)
        val activity = controller.setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        // The proxy is set after commitNow, because the host creates the preference only in
        // onCreatePreferences.
        host.preference.mValueProxy = object : SeekBarDialogPreference.ValueProxy {
            override fun readValue(key: String) = stored.getValue(key)
            // 75 is the value the neutral button is expected to write.
            override fun readDefaultValue(key: String) = 75
            override fun writeValue(value: Int, key: String) { stored[key] = value }
            // Label text is the value followed by a percent sign, and both the dialog label and
            // the summary are checked against it.
            override fun getValueText(value: Int) = "$value%"
        }
        val fragment = SeekBarPreferenceDialog.newInstance(host.preference)
        @Suppress("DEPRECATION")
        fragment.setTargetFragment(host, 0)
        fragment.show(activity.supportFragmentManager, "seek_bar")
        shadowOf(Looper.getMainLooper()).idle()
        return host to fragment.dialog as AlertDialog
    }

    @Test
    fun barStartsAtTheStoredValueAndOkWritesThePickedStep() {
        val (host, dialog) = open()
        val bar = dialog.findViewById<SeekBar>(R.id.seek_bar_dialog_bar)!!
        val label = dialog.findViewById<TextView>(R.id.seek_bar_dialog_value)!!
        // max is (150 - 50) / 25 = 4.
        assertEquals(4, bar.max)
        // A stored 100 gives (100 - 50) / 25 = 2.
        assertEquals(2, bar.progress)
        assertEquals("100%", label.text.toString())

        // Position 3 is 50 + 3 * 25 = 125, and the label must update on the change.
        bar.progress = 3
        assertEquals("125%", label.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // OK writes the value of the current position and refreshes the summary.
        assertEquals(125, stored["keyboard_height"])
        assertEquals("125%", host.preference.summary)
    }

    @Test
    fun theLabelShowsAStoredMinimumBeforeTheBarMoves() {
        // 50 is the minimum, so the bar sits at 0 and never fires a progress change, yet the label
        // must still show the value.
        stored["keyboard_height"] = 50
        val (_, dialog) = open()
        assertEquals(0, dialog.findViewById<SeekBar>(R.id.seek_bar_dialog_bar)!!.progress)
        assertEquals("50%", dialog.findViewById<TextView>(R.id.seek_bar_dialog_value)!!.text.toString())
    }

    @Test
    fun defaultButtonWritesTheDefaultAndCancelKeepsTheValue() {
        val (_, dialog) = open()
        // Moving to position 4 (150) and then pressing negative must leave the stored 100
        // untouched.
        dialog.findViewById<SeekBar>(R.id.seek_bar_dialog_bar)!!.progress = 4
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertEquals(100, stored["keyboard_height"])

        // A fresh dialog for the neutral button; the stored value is still 100 at this point.
        val (host, again) = open()
        again.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Neutral writes readDefaultValue's 75, whatever the bar position.
        assertEquals(75, stored["keyboard_height"])
        assertEquals("75%", host.preference.summary)
    }
}
