/*
 * Handles the two sentiment dialog buttons, with action 0 for negative and any other value for
 * positive. Each click tracks the chosen sentiment and dismisses the dialog. A positive click
 * stores "true" under last_sentiment, which later enables the review request; a negative click
 * stores "false" only when the opt-out box is checked, which stops further sentiment dialogs.
 * Nothing happens while the dialog's listener is null.
 */
package review

import android.view.View
import app.preferences.PreferenceStore
import androidx.fragment.app.Fragment
import tracking.fragmentAnalytics

internal class SentimentButtonListener(
    private val dialog: SentimentDialogFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                dialog.listener?.let {
                    val optOut = dialog.checked
                    val fragment: Fragment = it.a as SentimentDialogFragment
                    fragment.fragmentAnalytics.trackEvent("user_sentiment") {
                        putString("sentiment", "negative")
                    }
                    // if opted out then dont remind user again
                    if (optOut) {
                        PreferenceStore.getInstance(fragment.requireActivity()).put("last_sentiment", "false")
                    }
                    dialog.dismiss()
                }
            }
            else -> {
                dialog.listener?.let {
                    val fragment: Fragment = it.a as SentimentDialogFragment
                    fragment.fragmentAnalytics.trackEvent("user_sentiment") {
                        putString("sentiment", "positive")
                    }
                    PreferenceStore.getInstance(fragment.requireActivity()).put("last_sentiment", "true")
                    dialog.dismiss()
                }
            }
        }
    }
}
