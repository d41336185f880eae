/*
 * Decides on each activity resume whether to show the sentiment dialog or start the Play in-app
 * review, using a resume counter and timestamps and answers kept in PreferenceStore. It observes
 * the activity's lifecycle from construction, and onResume posts a ReviewPromptRunnable to the
 * main thread 200 ms later, with stage 0 for the dialog and stage 1 for the review. A stored
 * positive answer unlocks the review stage, and ReviewFlowListener unregisters the prompter once a
 * review flow ends.
 */
package review

import android.os.Handler
import android.os.Looper
import app.preferences.PreferenceStore
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.res2.BaseLocaleActivity
import com.google.android.play.core.review.ReviewManagerFactory
import timber.log.Timber
import util.canPromptReview

class AppReviewPrompter(
    internal val activity: BaseLocaleActivity
) : DefaultLifecycleObserver {

    /**
     * Built on first use, so no ReviewManager is created unless a review request actually runs.
     */
    internal val reviewManager = lazy { ReviewManagerFactory.create(activity) }

    private val handler = Handler(Looper.getMainLooper())

    // to skip the first run
    private var resumeCount = 0

    init {
        activity.lifecycle.addObserver(this)
    }

    fun requestReview() {
        tryRequestReview()

        // Also resets the two-hour wait that gates the sentiment dialog.
        PreferenceStore.getInstance(activity).put("last_sentiment_request_ts", System.currentTimeMillis())
    }

    fun tryRequestReview() {
        // check again if activity is visible
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            // The stage-0 listener turns a successful request into a launched review flow.
            reviewManager.value.requestReviewFlow().addOnCompleteListener(
                ReviewFlowListener(this, 0)
            )
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        Timber.d("onResume: $resumeCount")
        // The dialog path needs at least one earlier resume and no stored answer yet.
        if (resumeCount >= 1 && !PreferenceStore.getInstance(activity).contains("last_sentiment")) {
            val ts = System.currentTimeMillis()
            val last = with(PreferenceStore.getInstance(activity)) {
                if (contains("last_sentiment_request_ts")) {
                    get("last_sentiment_request_ts", 0L)
                } else {
                    // With no stored request time, the current time is saved, so the first dialog
                    // waits two hours from this resume.
                    System.currentTimeMillis().also {
                        put("last_sentiment_request_ts", it)
                    }
                }
            }

            // at least two hours since the last sentiment request
            if (ts - last >= 7200000L && activity.canPromptReview()) {
                // Counting here and returning skips the review check on this resume.
                handler.postDelayed(ReviewPromptRunnable(this, 0), 200L)
                resumeCount++
                return
            }
        }

        // From the fourth resume on, a stored "true" answer without a completed review triggers
        // stage 1; a missing or other answer reads as false.
        if (resumeCount >= 3) {
            val response = PreferenceStore.getInstance(activity).get("last_sentiment", null as String?)?.toBoolean() ?: false

            val trigger = response && !PreferenceStore.getInstance(activity).get("app_review_complete", false) && activity.canPromptReview()
            if (trigger) {
                handler.postDelayed(ReviewPromptRunnable(this, 1), 200L)
            }
        }

        resumeCount++
    }
}
