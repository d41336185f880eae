/*
 * Runs a step that AppReviewPrompter posted with a delay: stage 0 shows the sentiment bottom sheet
 * and any other stage asks the prompter to request a review.
 */
package review

import app.preferences.PreferenceStore
import androidx.lifecycle.Lifecycle
import retrofit2.t_2

internal class ReviewPromptRunnable(
    private val owner: AppReviewPrompter,
    private val stage: Int
) : Runnable {

    override fun run() {
        when (stage) {
            0 -> {
                // Rechecked because the activity may have left the resumed state during the 200 ms
                // delay.
                if (owner.activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    SentimentDialogFragment().apply {
                        listener = t_2(this)
                    }.show(owner.activity.supportFragmentManager, "user_sentiment")

                    // Restarts the two-hour wait before the dialog can appear again.
                    PreferenceStore.getInstance(owner.activity).put("last_sentiment_request_ts", System.currentTimeMillis())
                }
            }
            else -> owner.tryRequestReview()
        }
    }
}
