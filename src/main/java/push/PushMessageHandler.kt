package push

import android.content.Context

/** A feature that posts its own notifications from the push topics it subscribes to. */
interface PushMessageHandler {
    /** Subscribes to the handler's topics. */
    fun updateSubscriptions(context: Context)

    /** Handles a message that arrived on one of the handler's topics. */
    fun onMessageReceived(context: Context, message: PushMessage)
}
