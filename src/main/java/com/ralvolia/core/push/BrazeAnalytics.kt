/*
 * Sends a named custom event to Braze, first turning an optional extras map into event properties.
 */
package com.ralvolia.core.push

import android.content.Context
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import org.json.JSONObject

//Analytics: Braze implementation
public abstract class BrazeAnalytics {
    public companion object {
        @JvmStatic
        public fun logBrazeEvent(
            applicationContext: Context,
            eventName: String,
            extras: Map<String, *>?
        ) {
            // A null extras map and an empty one both give null properties, so the event is logged
            // without properties.
            val brazeProperties: BrazeProperties?
            if (extras == null) {
                brazeProperties = null
            } else {
                if (extras.isEmpty()) {
                    brazeProperties = null
                } else {
                    val properties = JSONObject()
                    extras.forEach { (key, value) ->
                        properties.put(key, value)
                    }
                    brazeProperties = BrazeProperties(properties)
                }
            }
            // Any exception from getting the Braze instance or logging the event is caught and
            // dropped, so it never reaches the caller.
            kotlin.runCatching {
                Braze.getInstance(applicationContext).logCustomEvent(eventName, brazeProperties)
            }
        }
    }
}
