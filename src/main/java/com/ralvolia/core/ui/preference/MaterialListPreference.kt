/*
 * A list preference whose choice dialog is a Material alert dialog with single-choice items, the
 * current value pre-checked and a cancel button. Row long clicks and item clicks go to listeners
 * that are given this preference and 0.
 */
package com.ralvolia.core.ui.preference

import app.ui.listener.DialogClickListener
import easy.launcher.settings.DismissClickListener
import app.ui.listener.LongClickListener

import android.content.Context
import android.util.AttributeSet

import androidx.preference.ListPreference
import androidx.preference.PreferenceViewHolder

import com.google.android.material.dialog.MaterialAlertDialogBuilder

open class MaterialListPreference(
    context: Context,
    attrs: AttributeSet?
) : ListPreference(context, attrs) {
    final override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        holder.itemView.setOnLongClickListener(LongClickListener(this, 0))
    }

    final override fun onClick() {
        // When the stored value is not among the entry values, indexOf gives -1 and no item starts
        // checked.
        val selectedIndex: Int = entryValues.indexOf(value)
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setSingleChoiceItems(
                entries, selectedIndex,
                DialogClickListener(this, 0)
            )
            .setNegativeButton(
                android.R.string.cancel,
                DismissClickListener()
            )
            .create()
            .show()
    }
}
