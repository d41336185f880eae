/*
 * Receives notification taps and dismissals, logs each with the analytics tracker, and always
 * finishes without showing UI. On a "content" action it cancels the notification named by the id
 * extra, then launches a single destination intent or an array of alternate intents, but only if
 * they all target this app's package. Start failures are logged instead of thrown.
 */
package com.ralvolia.kmp.minigames.core.ui

import app.analytics2.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.IntentCompat

class MiniGamesNotificationTrampoline : Activity() {

    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * Uses the explicit component's package, else the intent's package. A selector must also
     * match, and a missing selector counts as a match. An intent with neither component nor
     * package yields null and is rejected.
     */
    fun Intent.isOwnPackageIntent(): Boolean {
        val targetPackage = component?.packageName ?: `package`
        return targetPackage == packageName && (selector?.isOwnPackageIntent() ?: true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val action = intent.action

        println("onCreate: $action")

        if (action == "content") {
            AnalyticsTracker.trackEvent2("notification_clicked", mapOf("key" to intent?.getStringExtra("key")) as Map<String, String>)

            // An absent id falls back to DEFAULT_ID (0), so a notification with id 0 is never
            // cancelled here.
            intent?.getIntExtra("id", DEFAULT_ID)?.let {
                if (it != DEFAULT_ID) {
                    val notificationManager = NotificationManagerCompat.from(this)
                    notificationManager.cancel(it)
                }
            }

            // A single EXTRA_INTENT takes precedence, and alternate intents are only read when it
            // is absent.
            if (intent?.hasExtra(Intent.EXTRA_INTENT) == true) {
                val destinationIntent: Intent? =
                    IntentCompat.getParcelableExtra(intent, Intent.EXTRA_INTENT, Intent::class.java)
                destinationIntent?.let {
                    if (it.isOwnPackageIntent()) {
                        runCatching {
                            // NEW_TASK is needed because this activity finishes at once, and
                            // CLEAR_TOP reuses an existing instance of the target.
                            it.addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK or
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP,
                            )
                            startActivity(it)
                        }.onFailure { println("handleContent: failed to start activity") }
                    } else {
                        println("handleContent: invalid component")
                    }
                }
            } else if (intent?.hasExtra(Intent.EXTRA_ALTERNATE_INTENTS) == true) {
                intent.getParcelableArrayExtra(Intent.EXTRA_ALTERNATE_INTENTS)?.let {
                    if (it.isNotEmpty()) {
                        val intents = it.map { parcelable -> parcelable as Intent }.toTypedArray()

                        // One foreign intent rejects the whole array, and nothing is started.
                        if (intents.all { intent -> intent.isOwnPackageIntent() }) {
                            runCatching {
                                startActivities(intents)
                            }.onFailure { println("handleContent: failed to start activities") }
                        } else {
                            println("handleContent: invalid component")
                        }
                    }
                }
            } else {
                println("handleContent: no destination intent found")
            }
        } else if (action == "delete") {
            AnalyticsTracker.trackEvent2("notification_dismissed", mapOf("key" to intent?.getStringExtra("key")) as Map<String, String>)
        }

        // Runs on every path, including unknown actions and rejected destinations.
        finish()
    }
}
