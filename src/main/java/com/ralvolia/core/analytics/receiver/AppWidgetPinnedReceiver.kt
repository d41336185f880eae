/*
 * Logs an "appwidget_added" event when a broadcast carries a "component_name" extra, recording the
 * widget id and the component's class name, while runCatching swallows any exception thrown
 * inside.
 */
package com.ralvolia.core.analytics.receiver

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.firestore.proto.DimensionUtils

class AppWidgetPinnedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        runCatching {
            val clazz: String? = intent.getStringExtra("component_name")
            if (clazz == null) return@runCatching

            // The id defaults to 0 when the extra is absent, and the class name becomes "none"
            // when the string cannot be unflattened.
            val id: Int = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
            val className: String? = ComponentName.unflattenFromString(clazz)?.className

            context?.let {
                DimensionUtils.getAnalytics(it)?.logEvent(
                    "appwidget_added",
                    mapOf("id" to id.toString(), "class_name" to (className ?: "none"))
                )
            }
        }
    }
}
