/*
 * Exercises DialogClickListener in two kinds: kind 0 with an app name, wired as a dialog's
 * positive button, and kind 3 with a ListPreference, called directly with a chosen index. Each
 * test builds its activity on the app's theme before setup, as the Material dialogs require.
 */
package app.dispatch2

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.ListPreference
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import easy.launcher.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogClickListenerTest {

    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the activity before setup so it is already in place when onCreate
        // runs; MaterialAlertDialogBuilder needs a Material-based theme.
        controller.get().setTheme(R.style.Theme_EasyLauncher)
        return controller.setup().get()
    }

    @Test
    fun searchButtonOfMissingAppDialogOpensStoreSearch() {
        val activity = activity()
        // The hot seat's "app not found" dialog: its search button gets kind 0 with the app's name.
        val dialog = MaterialAlertDialogBuilder(activity)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok, DialogClickListener(0, "Mail & News", activity))
            .show()

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // AlertDialog delivers button clicks through a handler message, so the main looper is run
        // before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The app name is URL-encoded in the store query, spaces as %20 and "&" as %26: "Mail &
        // News" becomes "Mail%20%26%20News".
        assertEquals("market://search?q=Mail%20%26%20News", started.dataString)
    }

    @Test
    fun choiceIsStoredOnlyWhenTheChangeListenerAcceptsIt() {
        val activity = activity()
        val preference = ListPreference(activity).apply {
            entries = arrayOf("Small", "Large")
            entryValues = arrayOf("0.9", "1.2")
            value = "0.9"
        }
        var accept = false
        preference.setOnPreferenceChangeListener { _, _ -> accept }
        val listener = DialogClickListener(3, null, preference)
        val dialog: AlertDialog = MaterialAlertDialogBuilder(activity).setTitle("Text size").show()

        // Index 1 picks the entry value "1.2"; the change listener refuses it, so the value stays
        // "0.9", yet the dialog is dismissed either way.
        listener.onClick(dialog, 1)
        assertEquals("0.9", preference.value)
        assertFalse(dialog.isShowing)

        accept = true
        listener.onClick(dialog, 1)
        // Once the listener accepts, the entry value at the clicked index is stored.
        assertEquals("1.2", preference.value)
    }
}
