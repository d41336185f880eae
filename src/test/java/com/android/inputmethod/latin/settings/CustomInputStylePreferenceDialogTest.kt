/*
 * Drives CustomInputStylePreferenceDialog through real fragments to check which listener event
 * each button sends. open builds a themed activity, attaches an empty preference host, and wires a
 * preference to a listener that logs into events and supplies fixed locale and layout adapters. It
 * then shows the dialog with the host as target fragment and idles the looper. A preference with
 * no subtype is a new style, whose positive button reports add; one with a subtype opens on its
 * stored choices, where positive saves and negative removes.
 */
package com.android.inputmethod.latin.settings

import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.widget.ArrayAdapter
import android.widget.SpinnerAdapter
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceFragmentCompat
import com.android.inputmethod.latin.R
import com.android.inputmethod.latin.settings.CustomInputStylePreference.KeyboardLayoutSetItem
import com.android.inputmethod.latin.settings.CustomInputStylePreference.SubtypeLocaleItem
import com.android.inputmethod.latin.utils.AdditionalSubtypeUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomInputStylePreferenceDialogTest {

    /**
     * A minimal host whose only job is to own a preference screen that the preference can join and
     * the dialog can target.
     */
    class Host : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            preferenceScreen = preferenceManager.createPreferenceScreen(requireContext())
        }
    }

    /**
     * Shared log of listener calls. Add and save entries carry the resulting locale/layout pair,
     * so the test sees what the spinners produced.
     */
    private val events = mutableListOf<String>()

    /**
     * Passing null builds a preference with no subtype; a locale builds a subtype with that locale
     * and the qwertz layout.
     */
    private fun open(subtypeLocale: String?): Pair<CustomInputStylePreference, AlertDialog> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme comes from the launcher's resources and is set before setup so the dialog's
        // views inflate with it.
        controller.get().setTheme(easy.launcher.R.style.Theme_EasyLauncher)
        val activity = controller.setup().get()
        val host = Host()
        // commitNow attaches the host synchronously, so its preferenceScreen exists before the
        // preference is added.
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val proxy = object : CustomInputStylePreference.Listener {
            override fun onAddCustomInputStyle(stylePref: CustomInputStylePreference) { events += "add " + describe(stylePref) }
            override fun onRemoveCustomInputStyle(stylePref: CustomInputStylePreference) { events += "remove" }
            override fun onSaveCustomInputStyle(stylePref: CustomInputStylePreference) { events += "save " + describe(stylePref) }
            // Two locales, en_US at position 0 and de at 1; the layout adapter below has qwerty at
            // 0 and qwertz at 1.
            override fun getSubtypeLocaleAdapter(): SpinnerAdapter =
                ArrayAdapter(activity, android.R.layout.simple_spinner_item, listOf(SubtypeLocaleItem("en_US"), SubtypeLocaleItem("de")))
            override fun getKeyboardLayoutSetAdapter(): SpinnerAdapter =
                ArrayAdapter(activity, android.R.layout.simple_spinner_item, listOf(KeyboardLayoutSetItem("qwerty"), KeyboardLayoutSetItem("qwertz")))
        }
        // qwertz is position 1 in the layout adapter, which the test for existing styles expects
        // the spinner to select.
        val subtype = subtypeLocale?.let { AdditionalSubtypeUtils.createAsciiEmojiCapableAdditionalSubtype(it, "qwertz") }
        val preference = CustomInputStylePreference(activity, subtype, proxy).apply { key = "style" }
        // The preference is added under the key style to the host's screen before the dialog is
        // created from it.
        host.preferenceScreen.addPreference(preference)
        val fragment = CustomInputStylePreferenceDialog.newInstance(preference)
        @Suppress("DEPRECATION")
        fragment.setTargetFragment(host, 0)
        fragment.show(activity.supportFragmentManager, "style")
        // Idling the main looper runs the pending show transaction, so fragment.dialog is set.
        shadowOf(Looper.getMainLooper()).idle()
        return preference to fragment.dialog as AlertDialog
    }

    /**
     * Reads the locale and the KeyboardLayoutSet extra value from the preference's current
     * subtype.
     */
    private fun describe(pref: CustomInputStylePreference) =
        pref.mSubtype.locale + "/" + pref.mSubtype.getExtraValueOf("KeyboardLayoutSet")

    @Test
    fun newStyleIsAddedFromBothSpinners() {
        val (_, dialog) = open(null)
        // Selects de while the layout spinner stays on its first entry, which should yield
        // de/qwerty.
        dialog.findViewById<Spinner>(R.id.subtype_locale_spinner)!!.setSelection(1)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one add event, with a subtype built from both spinners' selections.
        assertEquals(listOf("add de/qwerty"), events)
    }

    @Test
    fun existingStyleOpensOnItsChoicesAndIsSavedOrRemoved() {
        val (_, dialog) = open("en_US")
        // An existing qwertz subtype opens with the layout spinner on position 1.
        assertEquals(1, dialog.findViewById<Spinner>(R.id.keyboard_layout_set_spinner)!!.selectedItemPosition)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Pressing positive with unchanged choices gives a save, not an add.
        assertEquals(listOf("save en_US/qwertz"), events)

        // A second dialog over a fresh activity. events still holds the earlier save, so only its
        // last entry is checked.
        val (_, again) = open("de")
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("remove", events.last())
    }
}
