/*
 * Logs a "share_complete" event with the chosen app's component class name and a share type, both
 * read from the broadcast intent.
 */
package com.ralvolia.core.analytics.receiver

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat
import app.firestore.proto.DimensionUtils

class ShareCompleteReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // EXTRA_CHOSEN_COMPONENT holds the component picked in a chooser, and nothing is logged
        // unless both it and the "share_type" extra are present.
        val componentName: ComponentName? = IntentCompat.getParcelableExtra(
            intent,
            Intent.EXTRA_CHOSEN_COMPONENT,
            ComponentName::class.java
        )

        val shareType = intent.getStringExtra("share_type")

        if (componentName != null && shareType != null) {
            DimensionUtils.getAnalytics(context)
                .logEventWithBuilder("share_complete") {
                    put("component_name", componentName.className.toString())
                    put("share_type", shareType)
                }
        }
    }

    companion object {
        const val requestCode = 0
    }
}
