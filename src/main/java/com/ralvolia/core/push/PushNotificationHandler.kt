/*
 * Handles an incoming push by building an analytics payload from its time, id, uri and topic,
 * logging either a received or a failure event, and then handing the payload to a subclass when
 * the uri resolves to an activity in this app. Subclasses supply the topic, both event names, how
 * to pull an item category and id from the uri, and what to do once parsing succeeded. It always
 * returns false, so this method never prevents the default notification display.
 */
package com.ralvolia.core.push

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.analytics.AnalyticsFacade
import timber.log.Timber

public abstract class PushNotificationHandler : PushHandler {
    public companion object Companion {
        public const val DATA_TOPIC: String = "topic"
    }

    //Functionality//
    public override fun shouldPreventDefaultNotification(
        context: Context,
        time: Long,
        id: String?,
        uriString: String?
    ): Boolean {
        Timber.d("shouldPreventDefaultNotification: $uriString")

        // LinkedHashMap keeps insertion order, and keys written before an exception stay in the
        // map for the failure event.
        val basePayload: MutableMap<String, String> = LinkedHashMap()

        try {
            //...Analytics: Append notification data to tracking payload...//
            basePayload["timestamp"] = time.toString()
            basePayload["id"] = id ?: ""
            basePayload["uri"] = uriString ?: ""
            basePayload["topic"] = topic

            //...Analytics: Retrieve category and id from uri string...//
            val uri = Uri.parse(uriString)
            Timber.i("buildParams: uri=$uri")
            Timber.i("buildParams: host=${uri.host}")
            Timber.i("buildParams: pathSegments=${uri.pathSegments}")

            val categoryName = getItemCategoryFromUri(uri)
            // A null category or id throws IllegalStateException, which the catch below turns into
            // a failure event; the item keys are then never added.
            check(categoryName != null) { "invalid item category: $uriString" }
            val itemId = getItemIdFromUri(uri)
            check(itemId != null) { "invalid item id: $uriString" }

            //...Analytics: Append category and id to tracking payload...//
            basePayload["item_category"] = categoryName
            basePayload["item_id"] = itemId

            //...Analytics: Send final tracking payload...//
            Analytics.facade.logEventOnce(receivedEvent, basePayload)
        } catch (ex: Exception) {
            Timber.e(ex, "onParamParseError: failed to parse content")
            //...Analytics: Report exception...//
            AnalyticsFacade.logException(PushException(ex))
            //...Analytics: Send final tracking payload...//
            Analytics.facade.logEventOnce(
                failureEvent,
                basePayload + mapOf("error_message" to (ex.message ?: ""))
            )
        }

        // The presence of item_id and item_category shows that parsing succeeded, since both are
        // added only after both checks pass.
        if (basePayload.containsKey("item_id")
            && basePayload.containsKey("item_category")
            && uriString != null && uriString.isNotEmpty()
        ) {

            // Resolution is limited to this app's own package; a thrown error is logged, and a
            // null result skips the callback.
            val resolveInfoResult = runCatching {
                context.packageManager.resolveActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(uriString))
                        .setPackage(context.packageName),
                    PackageManager.GET_META_DATA,
                )
            }.onFailure { t ->
                Timber.w(t, "resolveTargetActivity: no activity found for launch url: $uriString")
            }

            resolveInfoResult.getOrNull()?.let { resolveInfo ->
                onNotificationParsed(
                    context = context,
                    resolveInfo = resolveInfo,
                    basePayload = basePayload,
                )
            }
        }

        return false
    }

    //Properties//
    public abstract override val topic: String

    public abstract val receivedEvent: String

    public abstract val failureEvent: String

    //Methods//
    public abstract fun getItemIdFromUri(uri: Uri): String?

    public abstract fun getItemCategoryFromUri(uri: Uri): String?

    public abstract fun onNotificationParsed(
        context: Context,
        resolveInfo: ResolveInfo,
        basePayload: MutableMap<String, String>,
    ): Unit
}
