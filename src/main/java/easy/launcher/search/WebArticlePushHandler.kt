/*
 * Registers for the web_article topic, the same string the deeplink activity requires as the URI
 * host, and names the analytics events for receipt and failure. Its URI parsers read the same
 * segment indexes as that activity. Once a notification is parsed, it asks AppOpenAdManager to
 * load an ad.
 */
package easy.launcher.search

import android.content.Context
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.annotation.Keep
import com.ralvolia.core.ads.activity.AppOpenAdManager
import com.ralvolia.core.push.PushNotificationHandler

/**
 * Handles Web Article push notifications (topic: `web_article`).
 */
@Keep
class WebArticlePushHandler : PushNotificationHandler() {

    override val topic: String = TOPIC_ID
    override val receivedEvent: String = "web_push_received"
    override val failureEvent: String = "web_push_failure"

    /**
     * Index 1 is what the deeplink activity reads as the category; too few segments
     * gives null.
     */
    override fun getItemCategoryFromUri(uri: Uri): String? {
        return uri.pathSegments?.getOrNull(1)
    }

    override fun getItemIdFromUri(uri: Uri): String? {
        // Index 2 holds the item id; null when missing.
        return uri.pathSegments?.getOrNull(2)
    }

    override fun onNotificationParsed(
        context: Context,
        resolveInfo: ResolveInfo,
        notificationParams: MutableMap<String, String>
    ) {
        AppOpenAdManager.getInstance(context).loadAd(resolveInfo, notificationParams)
    }

    companion object {
        private const val TOPIC_ID = "web_article"
    }
}
