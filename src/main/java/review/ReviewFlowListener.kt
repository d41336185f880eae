/*
 * Handles completion of the two Play review tasks for AppReviewPrompter, with stage choosing which
 * one. Stage 0 receives the ReviewInfo request: on success it launches the review flow and
 * attaches a stage-1 listener to it, and on failure it logs and tracks the error. Any other stage
 * tracks the outcome, marks the review as done in PreferenceStore and unregisters the prompter
 * from the activity lifecycle, so it handles no further resumes.
 */
package review

import app.preferences.PreferenceStore
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import timber.log.Timber
import tracking.analytics

internal class ReviewFlowListener<T>(
    private val owner: AppReviewPrompter,
    private val stage: Int
) : OnCompleteListener<T> {

    override fun onComplete(task: Task<T>) {
        when (stage) {
            0 -> {
                if (task.isSuccessful) {
                    // We got the ReviewInfo object
                    Timber.d("requestAppReview: launching review flow")
                    val reviewInfo = task.result as ReviewInfo
                    val flow = owner.reviewManager.value.launchReviewFlow(owner.activity, reviewInfo)
                    flow.addOnCompleteListener(ReviewFlowListener(owner, 1))
                } else {
                    // There was some problem, log or handle the error code.
                    val reviewErrorCode = (task.exception as? ReviewException)?.errorCode ?: -100
                    val message = task.exception?.message.orEmpty()
                    Timber.e("requestAppReview: code = $reviewErrorCode, message = $message")

                    owner.activity.analytics.trackEvent("app_review_error") {
                        putInt("error_code", reviewErrorCode)
                        putString("message", message)
                    }
                }
            }
            else -> {
                Timber.d("requestAppReview: review flow complete, success = ${task.isSuccessful}")
                owner.activity.analytics.trackEvent("app_review_complete") {
                    putBoolean("success", task.isSuccessful)
                }

                // Stored whether or not the flow succeeded, which keeps onResume from triggering
                // stage 1 again.
                PreferenceStore.getInstance(owner.activity).put("app_review_complete", true)

                owner.activity.lifecycle.removeObserver(owner)
            }
        }
    }
}
