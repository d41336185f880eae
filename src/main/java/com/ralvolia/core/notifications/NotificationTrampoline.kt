/*
 * Acts as an invisible hop between a notification and the app. Each PendingIntent built by the
 * companion targets this activity with the action "content" or "delete" and a "group" extra. On
 * create it logs an analytics event; for a tap it also cancels the notification and launches the
 * wrapped intent or intent stack, and then it finishes. A launch goes ahead only when its targets
 * resolve to this app's own package.
 */
package com.ralvolia.core.notifications

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.IntentCompat
import app.util.addTaskFlags
import bundles.BundleMapper
import timber.log.Timber
import tracking.getAnalytics

class NotificationTrampoline : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null or unknown action matches no branch, so the activity only finishes.
        val action = intent.action
        Timber.d("onCreate: $action")
        when (action) {
            "content" -> handleContent()
            "delete" -> handleDelete()
        }
        // Called on every path, so the trampoline never stays on screen.
        finish()
    }

    private fun handleContent() {
        getAnalytics(this).logEvent("notification_clicked", BundleMapper.toMap(intent?.extras))
        // Cancels the notification whose id came in the "id" extra; a missing extra reads as 0 and
        // 0 is skipped, so id 7 is cancelled but id 0 never is.
        intent?.getIntExtra("id", defaultValue)?.takeIf { it != defaultValue }
            ?.let(NotificationManagerCompat.from(this)::cancel)

        // A single wrapped intent wins over a task stack when both extras are present.
        when {
            intent?.hasExtra(Intent.EXTRA_INTENT) == true -> {
                IntentCompat.getParcelableExtra(intent, Intent.EXTRA_INTENT, Intent::class.java)?.let {
                    if (it.isOwnPackage) {
                        try {
                            it.addTaskFlags()
                            startActivity(it)
                        } catch (e: Throwable) {
                            Timber.e(e, "handleContent: failed to start activity")
                        }
                    } else {
                        Timber.w("handleContent: invalid component")
                    }
                }
            }
            intent?.hasExtra(Intent.EXTRA_ALTERNATE_INTENTS) == true -> {
                // An empty array falls through without a launch or a log.
                intent?.getParcelableArrayExtra(Intent.EXTRA_ALTERNATE_INTENTS)
                    ?.takeIf { it.isNotEmpty() }
                    ?.map { it as Intent }
                    ?.let {
                        // Every intent of the task stack must target this app for the launch to be allowed
                        if (it.all { intent -> intent.isOwnPackage }) {
                            try {
                                // Launches the array as a back stack, with the last intent on top.
                                startActivities(it.toTypedArray())
                            } catch (e: Throwable) {
                                Timber.e(e, "handleContent: failed to start activities")
                            }
                        } else {
                            Timber.w("handleContent: invalid component in task stack")
                        }
                    }
            }
            else -> Timber.w("handleContent: no destination intent found")
        }
    }

    private fun handleDelete() {
        getAnalytics(this).logEvent("notification_dismissed", BundleMapper.toMap(intent?.extras))
    }

    // True when the intent targets this app, by component when one is set, otherwise by package
    private val Intent.isOwnPackage
        get() = (component?.packageName ?: `package`) == packageName

    internal companion object {
        /**
         * Sentinel for the "id" extra; an id equal to it is never cancelled by handleContent.
         */
        const val defaultValue = 0

        /** A tap on a notification or one of its actions: this screen logs it and opens [intent]. */
        fun getActivity(context: Context, requestCode: Int, group: String, intent: Intent): PendingIntent =
            pendingIntent(context, "content", group).putExtra(Intent.EXTRA_INTENT, intent).let {
                // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent,
                // so reusing a request code refreshes the wrapped intent instead of keeping a
                // stale one.
                PendingIntent.getActivity(context, requestCode, it, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            }

        /** A dismissal; this screen, the one handler of "delete", logs it. */
        fun getBroadcast(context: Context, requestCode: Int, group: String): PendingIntent =
            PendingIntent.getActivity(context, requestCode, pendingIntent(context, "delete", group),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        /**
         * Explicitly targets this activity; the "group" extra travels in the extras that both
         * handlers pass to analytics.
         */
        private fun pendingIntent(context: Context, action: String, group: String) =
            Intent(context, NotificationTrampoline::class.java).setAction(action).putExtra("group", group)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
