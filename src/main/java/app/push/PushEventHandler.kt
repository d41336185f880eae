package app.push

import com.braze.enums.BrazePushEventType
import com.braze.events.BrazePushEvent
import com.braze.events.IEventSubscriber
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.push.BrazeAnalytics
import com.ralvolia.core.push.braze.BrazeInitWorker
import timber.log.Timber

/**
 * IEventSubscriber implementation that delegates based on [kind].
 *
 * Kinds 0 to 3 forward the event to Braze's internal handlers; any other kind handles
 * a BrazePushEvent on behalf of the [BrazeInitWorker] given as [target].
 */
class PushEventHandler(
    val target: Any,
    val kind: Int,
) : IEventSubscriber<Any> {

    /**
     * kind selects both casts, so a target or message of another type throws ClassCastException
     * here rather than being ignored.
     */
    override fun trigger(message: Any) {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            /* Left out: Braze's own private bo.app event handlers (kinds 0-3); they call obfuscated
               members of the SDK's internals, which no public API gives, and the SDK runs its own copy.
            0 -> fr.a(target as fr, message as wq)
            1 -> mf_2.a(target as mf_2, message as c80)
            2 -> pc_2.a(target as pc_2, message as t90)
            3 -> w50.a(target as w50, message as x50)
            */
            0, 1, 2, 3 -> Unit
            else -> {
                // Push event handling for BrazeInitWorker
                val pushEvent = message as BrazePushEvent
                val (eventType, payload) = pushEvent.eventType to pushEvent.notificationPayload
                val deeplink = payload.deeplink
                // Any kind outside 0 to 3 lands here, so target must be a BrazeInitWorker and
                // message a BrazePushEvent, or the casts throw.
                val worker = target as BrazeInitWorker
                if (deeplink != null) {
                    // Only the stored user property is trimmed; the event parameters below still
                    // carry the untrimmed deeplink. A null deeplink leaves the previous value in
                    // place.
                    Analytics.setUserProperty(
                        tracking.getAnalytics(worker.applicationContext),
                        name = "last_push_uri",
                        value = deeplink.trim()
                    )
                }

                // The event name comes from the enum constant, e.g. NOTIFICATION_OPENED gives
                // "braze_notification_opened".
                Analytics.instance.logEventWith("braze_${eventType.name.lowercase()}") {
                    // Blank values are left out rather than logged as empty parameters.
                    putIf("torn", deeplink, !deeplink.isNullOrBlank())
                    putIf("title", payload.titleText, !payload.titleText.isNullOrBlank())
                }

                // itemId keeps the last path segment minus any query. For example,
                // ".../items/42?ref=a" gives "42", and with no '?' the whole segment is kept. A
                // null deeplink gives "".
                if (eventType == BrazePushEventType.NOTIFICATION_OPENED) {
                    Timber.d("Braze notification opened: $payload")

                    // Extract item ID from deeplink
                    val itemId = payload.deeplink?.substringAfterLast('/')?.substringBeforeLast('?') ?: ""
                    val ctx = worker.applicationContext

                    BrazeAnalytics.logBrazeEvent(
                        ctx, "push_notification_opened", mapOf(
                            "campaign_id" to payload.campaignId,
                            "deeplink" to payload.deeplink,
                            "title_text" to payload.titleText,
                            "push_id" to payload.pushUniqueId,
                            "item_id" to itemId
                        )
                    )
                }
            }
        }
    }
}
