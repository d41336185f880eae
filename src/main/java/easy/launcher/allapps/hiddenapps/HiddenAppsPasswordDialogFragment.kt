/*
 * Shows a numeric-keypad dialog that either sets or asks for the hidden-apps password, depending
 * on mode. onCreate reads mode from saved state or arguments, and onCreateView uses it to pick the
 * title texts. onSaveInstanceState writes mode and initialInput back, so a recreated dialog keeps
 * both. The keypad buttons and a text watcher on the input all receive the binding, and a cancel
 * is reported through cancelCallback.
 */
package easy.launcher.allapps.hiddenapps

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.binding.DialogHiddenAppsPasswordBinding
import easy.launcher.R
import app.hiddenapps.input.MultiplexTextWatcher

class HiddenAppsPasswordDialogFragment : DialogFragment() {
    var submitCallback: (HiddenAppsPasswordDialogFragment, String) -> Unit = { _, _ -> }
    var cancelCallback: () -> Unit =  {}

    var mode: Int = MODE_NEW
    var initialInput: String? = null

    var binding: DialogHiddenAppsPasswordBinding? = null

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // DialogFragment calls onCancel only for a cancel, not for other dismissals, so closing
        // the dialog with dismiss() never reaches this callback.
        cancelCallback()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority over arguments, and a missing saved key reads as 0, which is
        // MODE_NEW. With no saved state, the current field value is kept when there are no
        // arguments or the arguments lack the key.
        mode =
            if (savedInstanceState != null)
                savedInstanceState.getInt(KEY_MODE)
            else
                arguments?.getInt(KEY_MODE, mode) ?: mode

        // On a fresh start this resets initialInput to null, so any value assigned before onCreate
        // is lost.
        initialInput =
            if (savedInstanceState != null)
                savedInstanceState.getString(KEY_INITIAL_INPUT)
            else
                null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogHiddenAppsPasswordBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // Only MODE_PASSWORD_CHECK gets the enter-password texts. MODE_NEW and any other value
            // get the set-password texts.
            when (this@HiddenAppsPasswordDialogFragment.mode) {
                MODE_PASSWORD_CHECK -> {
                    title.text = getString(R.string.hidden_apps_enter_password_title)
                    subtitle.text = getString(R.string.hidden_apps_enter_password_subtitle)
                }
                else -> {
                    title.text = getString(R.string.hidden_apps_set_password_title)
                    subtitle.text = getString(R.string.hidden_apps_set_password_subtitle)
                }
            }
            input.addTextChangedListener(
                MultiplexTextWatcher(1, this, this@HiddenAppsPasswordDialogFragment)
            )
            // The number given to each listener does not follow the button order (backspace gets 3,
            // button 7 gets 0). Keep each pairing when moving buttons around.
            backspace.setOnClickListener(
                KeypadClickListener(this, 3)
            )
            button1.setOnClickListener(
                KeypadClickListener(this, 5)
            )
            button2.setOnClickListener(
                KeypadClickListener(this, 6)
            )
            button3.setOnClickListener(
                KeypadClickListener(this, 7)
            )
            button4.setOnClickListener(
                KeypadClickListener(this, 8)
            )
            button5.setOnClickListener(
                KeypadClickListener(this, 9)
            )
            button6.setOnClickListener(
                KeypadClickListener(this, 10)
            )
            button7.setOnClickListener(
                KeypadClickListener(this, 0)
            )
            button8.setOnClickListener(
                KeypadClickListener(this, 1)
            )
            button9.setOnClickListener(
                KeypadClickListener(this, 2)
            )
            button0.setOnClickListener(
                KeypadClickListener(this, 4)
            )
        }
        return binding!!.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_MODE, mode)
        outState.putString(KEY_INITIAL_INPUT, initialInput)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so here it is made full width with its height
        // following the content. Without a dialog the safe calls turn this into a no-op.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        /**
         * MODE_NEW equals the 0 that getInt returns for a missing key, so saved state without a
         * mode entry falls back to it.
         */
        const val MODE_NEW = 0
        const val MODE_PASSWORD_CHECK = 1

        private const val KEY_MODE = "mode"
        private const val KEY_INITIAL_INPUT = "initial_input"
    }
}
