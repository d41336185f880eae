/*
 * Gives the base push handler the feature topic, its event names, and URI parsing for an item's id
 * and category. Once a notification is parsed, it is passed to AppOpenAdManager.
 */
package easy.launcher.push.os

import android.content.Context
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.annotation.Keep
import com.ralvolia.core.ads.activity.AppOpenAdManager
import com.ralvolia.core.push.PushNotificationHandler

@Keep
class FeaturePushHandler : PushNotificationHandler() {
    companion object {
        const val TOPIC_ID = "feature"
    }

    override val topic: String = TOPIC_ID

    override val failureEvent: String
        get() = "feature_push_failure"

    override val receivedEvent: String
        get() = "feature_push_received"

    override fun getItemIdFromUri(uri: Uri): String? = uri.pathSegments.getOrNull(1)

    override fun getItemCategoryFromUri(uri: Uri): String? = uri.host

    override fun onNotificationParsed(
        context: Context, resolveInfo: ResolveInfo, notificationParams: MutableMap<String, String>
    ) {
        AppOpenAdManager.getInstance(context).loadAd(resolveInfo, notificationParams)
    }
}
