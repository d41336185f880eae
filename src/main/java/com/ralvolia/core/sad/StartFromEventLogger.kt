/*
 * Adds a start_from entry, taken by AppUtils.getStartFrom from the host activity's intent, to an
 * analytics event's parameter map.
 */
package com.ralvolia.core.sad

import androidx.activity.ComponentActivity
import app.util.AppUtils

class StartFromEventLogger(private val activity: ComponentActivity): (MutableMap<String, Any?>) -> Unit {
    override fun invoke(end: MutableMap<String, Any?>) {
        end.put("start_from", AppUtils.getStartFrom(activity.intent))
    }
}
