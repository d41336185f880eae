/*
 * Shows the choices in a Material single-choice dialog with rows drawn by a ChoiceListAdapter; the
 * adapter, this preference and the number 3 go to a DialogClickListener that handles taps, and
 * Cancel only dismisses.
 */
package easy.launcher.preference

import android.content.Context
import android.util.AttributeSet
import androidx.preference.ListPreference
import app.dispatch2.DialogClickListener
import easy.launcher.settings.DismissClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import adapter.ChoiceListAdapter

class TextScaleListPreference(
    context: Context, attrs: AttributeSet?
) : ListPreference(context, attrs) {
    override fun onClick() {
        // The rows are the preference's entries, read once.
        val items by lazy { entries.toList() }
        val selectedValue: String? = value
        // indexOf yields -1 when the value is null or not among entryValues, and the dialog then
        // opens with no row checked.
        val checkedItem = entryValues.indexOf(selectedValue)
        val alertDialogAdapter = ChoiceListAdapter(context, items, checkedItem)

        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setSingleChoiceItems(
                alertDialogAdapter,
                checkedItem,
                DialogClickListener(3, alertDialogAdapter, this)
            )
            .setNegativeButton(android.R.string.cancel, DismissClickListener())
            .create()
            .show()
    }
}
