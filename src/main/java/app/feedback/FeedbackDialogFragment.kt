/*
 * Builds a feedback dialog with the app's icon, a text input and cancel and submit buttons, with
 * the email field hidden. Submitting checks the trimmed text, then opens a mail chooser addressed
 * to the app's feedback address. If the chooser starts, a leaving-app event is logged; if it
 * throws, the error is logged and a toast shown. The dialog closes in both cases.
 */
package app.feedback

import android.app.Dialog
import android.os.Bundle
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.DialogFragment
import app.res3.R
import app.resources16.FeedbackDialogBinding
import app.util3.ToastUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.sad.StartFromEventLogger
import timber.log.Timber

class FeedbackDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireActivity())

        val item = requireActivity().layoutInflater.inflate(R.layout.dialog_feedback_input, null, false)
        val binding = FeedbackDialogBinding.bind(item)
        binding.icon.setImageDrawable(requireActivity().packageManager.getApplicationIcon(requireActivity().packageName))

        binding.emailLayout.visibility = View.GONE

        binding.cancel.setOnClickListener {
            // Allowing state loss lets the dialog close without throwing even after the activity
            // has saved its state.
            dismissAllowingStateLoss()
        }
        // The submit click (ClickActionListener kind 0, written here) dismisses the dialog unless
        // the input is empty.
        binding.submit.setOnClickListener { sendFeedback(binding) }

        return builder.setView(binding.root).create()
    }

    val feedbackSender = FeedbackSender()

    /**
     * The submit click. Feedback is trimmed before the check, so whitespace-only input counts as
     * empty; it only sets an error on the field and leaves the dialog open.
     */
    fun sendFeedback(binding: FeedbackDialogBinding) {
        val dialog = this
        val feedback = binding.input.text.toString().trim()
        if (feedback.isEmpty()) {
            binding.input.error = dialog.getString(R.string.feedback_dialog_error)
        }
        else {
            binding.email.text?.toString()
            val activity = dialog.requireActivity()
            runCatching {
                // With package com.example and version 1.2, the subject reads "App Feedback:
                // com.example v1.2".
                val subject = "App Feedback: " + activity.packageName + " v" + ToastUtils.getVersionName(activity)
                // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps. If no
                // activity can take it, startActivity throws and onFailure shows the not-found
                // toast.
                activity.startActivity(
                    Intent.createChooser(
                        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                            .putExtra(Intent.EXTRA_EMAIL, arrayOf(activity.getString(R.string.feedback_email)))
                            .putExtra(Intent.EXTRA_SUBJECT, subject)
                            .putExtra(Intent.EXTRA_TEXT, feedback),
                        null
                    )
                )
            }.onSuccess {
                Analytics.facade.logEvent("leaving_app", StartFromEventLogger(activity))
            }.onFailure {
                Timber.e(it, "Failed to send feedback, " + it.message)
                ToastUtils.showToast(activity, R.string.toast_activity_not_found)
            }
            // Runs after either branch of runCatching, so a failed launch still closes the dialog.
            dialog.dismissAllowingStateLoss()
        }
    }
}
