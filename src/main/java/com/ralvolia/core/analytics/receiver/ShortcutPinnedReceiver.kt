/*
 * Logs "shortcut_pin_complete" through the analytics facade when the app's shortcut-pinned action
 * arrives, passing the whole intent into a LogEventFilter.
 */
package com.ralvolia.core.analytics.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import analytics.params.LogEventFilter
import com.ralvolia.core.analytics.Analytics
import timber.log.Timber

class ShortcutPinnedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        Timber.d("onReceive: $intent")
        // A null intent, or a broadcast with any other action, is ignored.
        if (intent?.action != context.packageName + ".action.SHORTCUT_PINNED") return
        Analytics.facade.logEventWith(
            "shortcut_pin_complete",
            LogEventFilter(2, intent)
        )
    }

    companion object {
        const val requestCode = 0
    }
}
