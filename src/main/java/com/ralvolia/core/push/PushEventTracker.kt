package com.ralvolia.core.push

import android.content.Context
import events.EventLogger

/**
 * Implementation of [EventLogger] for push notifications.
 *
 * Forwards events to Braze.
 */
public class PushEventTracker(public val appContext: Context) : EventLogger {

    /**
     * Forward an event to Braze with the specified [eventName] and [extras].
     */
    override fun logEvent(eventName: String, extras: Map<*, *>?) {
        // Null or empty extras reach Braze as an event without properties.
        @Suppress("UNCHECKED_CAST")
        BrazeAnalytics.logBrazeEvent(appContext, eventName, extras as Map<String, *>?)
    }
}
