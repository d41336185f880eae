package easy.launcher.preference

import androidx.preference.PreferenceViewHolder
import androidx.preference.ListPreference
import android.content.Context
import android.util.AttributeSet
import app.ui.listener.DialogClickListener
import app.ui.listener.LongClickListener
import easy.launcher.settings.DismissClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Replaces the stock ListPreference dialog with a Material alert dialog that shows the same
 * entries.
 */
class MaterialListPreference(context: Context, attrs: AttributeSet?) : ListPreference(context, attrs) {
    var longClickListener: LongClickListener? = null

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        // Set on every bind because preference views are recycled between rows.
        holder.itemView.setOnLongClickListener(LongClickListener(this, 2))
    }

    override fun onClick() {
        val selectedValue: String? = value
        // -1 when the value is null or not in entryValues, which leaves no item checked.
        val checkedItem = entryValues.indexOf(selectedValue)

        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setSingleChoiceItems(entries, checkedItem, DialogClickListener(this, 8))
            .setNegativeButton(
                android.R.string.cancel,
                DismissClickListener()
            )
            .create()
            .show()
    }
}
