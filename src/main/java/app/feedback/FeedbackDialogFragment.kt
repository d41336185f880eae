package app.feedback

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.res3.R
import app.resources16.FeedbackDialogBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class FeedbackDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireActivity())

        // Inflated without a parent, because setView supplies the container.
        val item = requireActivity().layoutInflater.inflate(R.layout.dialog_feedback_input, null, false)
        val binding = FeedbackDialogBinding.bind(item)
        binding.icon.setImageDrawable(requireActivity().packageManager.getApplicationIcon(requireActivity().packageName))

        // The email field is hidden, so only the feedback text is required.
        binding.emailLayout.visibility = View.GONE

        binding.cancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Kind 0 expects exactly this binding and this fragment. It dismisses the dialog unless
        // the input is empty.
        binding.submit.setOnClickListener(ClickActionListener(0, binding, this))

        return builder.setView(binding.root).create()
    }

    val feedbackSender = FeedbackSender()
}
