/*
 * Serves as a TextWatcher whose behaviour is picked by kind. Kind 0 relays text changes to
 * data-binding listeners. Any other kind runs the four-character password entry of the hidden apps
 * dialog, which asks for a password, asks for it again, and submits it when both entries match.
 */
package app.hiddenapps.input

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter

import app.binding.DialogHiddenAppsPasswordBinding

import easy.launcher.SpokenEmojiIds
import easy.launcher.allapps.hiddenapps.HiddenAppsPasswordDialogFragment

/**
 * What first and second must hold depends on kind. For kind 0 they are an InverseBindingListener
 * and an AfterTextChanged, and either may be null. For any other kind they must be the dialog
 * binding and the dialog fragment, or the casts throw.
 */
class MultiplexTextWatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    // Kind 0 forwards to a binding; any other kind drives the hidden apps password input.
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> (first as InverseBindingListener?)?.onChange()
            else -> updateBackspaceAndContinue(first as DialogHiddenAppsPasswordBinding, text, second)
        }
    }

    /**
     * Only kind 0 does anything after the text changes; the password input needs no work here.
     */
    override fun afterTextChanged(editable: Editable?) {
        when (kind) {
            0 -> (second as TextViewBindingAdapter.AfterTextChanged?)?.afterTextChanged(editable)
            else -> Unit
        }
    }

    private companion object {
        /**
         * Runs on every edit of the password input. It shows or hides the backspace key, and it
         * acts once exactly four characters are entered.
         */
        fun updateBackspaceAndContinue(
            binding: DialogHiddenAppsPasswordBinding,
            s: CharSequence?,
            owner: Any?
        ) {
            binding.backspace.visibility = if (s != null && s.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Input of any length other than 4, including longer input, skips to the else branch,
            // which only moves the cursor to the end.
            if (s != null && s.length == 4) {
                val dialog = owner as HiddenAppsPasswordDialogFragment
                // When the dialog's mode is 1, the four characters are submitted at once, with no
                // confirmation step.
                if (dialog.mode == 1) {
                    dialog.submitCallback.invoke(dialog, s.toString())
                } else if (dialog.initialInput == s.toString()) {
                    dialog.submitCallback.invoke(dialog, s.toString())
                } else if (dialog.initialInput == null) {
                    dialog.initialInput = s.toString()

                    binding.title.text = dialog.getString(SpokenEmojiIds.hidden_apps_confirm_password_title)
                    binding.subtitle.text = dialog.getString(SpokenEmojiIds.hidden_apps_confirm_password_subtitle)
                    binding.input.setText("")
                } else {
                    dialog.initialInput = null

                    binding.title.text = dialog.getString(SpokenEmojiIds.hidden_apps_set_password_title)
                    binding.subtitle.text = dialog.getString(SpokenEmojiIds.hidden_apps_set_password_subtitle)
                    binding.input.setText("")
                    binding.input.error = dialog.getString(SpokenEmojiIds.hidden_apps_invalid_password_subtitle)
                }
            } else {
                binding.input.setSelection(s?.length ?: 0)
            }
        }
    }
}
