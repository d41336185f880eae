package easy.launcher.preference

import androidx.preference.PreferenceViewHolder
import androidx.preference.ListPreference
import android.content.Context
import android.util.AttributeSet
import android.view.View
import easy.launcher.settings.DismissClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Replaces the stock ListPreference dialog with a Material alert dialog that shows the same
 * entries.
 */
class MaterialListPreference(context: Context, attrs: AttributeSet?) : ListPreference(context, attrs) {
    var longClickListener: View.OnLongClickListener? = null

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        // Set on every bind because preference views are recycled between rows.
        // Consumed only when a delegate listener exists. The delegate's own return value is ignored.
        holder.itemView.setOnLongClickListener { v ->
            longClickListener?.let {
                it.onLongClick(v)
                true
            } ?: false
        }
    }

    override fun onClick() {
        val selectedValue: String? = value
        // -1 when the value is null or not in entryValues, which leaves no item checked.
        val checkedItem = entryValues.indexOf(selectedValue)

        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setSingleChoiceItems(entries, checkedItem) { dialog, i ->
                dialog.dismiss()
                // i is the tapped row and is used as an index into entryValues.
                entryValues[i].toString().let {
                    // As in the stock dialog, a change listener may refuse the entry.
                    if (!callChangeListener(it)) return@let
                    // With no SharedPreferences nothing is stored, but setValueIndex still runs.
                    preferenceManager.sharedPreferences?.edit()?.let { editor ->
                        editor.putString(key, it)?.apply()
                    }
                    setValueIndex(i)
                }
            }
            .setNegativeButton(
                android.R.string.cancel,
                DismissClickListener()
            )
            .create()
            .show()
    }
}
