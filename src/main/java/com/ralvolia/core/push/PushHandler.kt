package com.ralvolia.core.push

import android.content.Context

/**
 * A handler, declared in the manifest meta-data with the value "<package>.push_handler", that
 * may keep Braze from showing its default notification for a push on its topic.
 */
interface PushHandler {
    /** The topic of the Braze pushes that this handler looks at. */
    val topic: String

    /** True when the handler has taken the push and Braze must not show its own notification. */
    fun shouldPreventDefaultNotification(
        context: Context,
        sentTime: Long,
        campaignId: String?,
        deeplink: String?,
    ): Boolean
}
