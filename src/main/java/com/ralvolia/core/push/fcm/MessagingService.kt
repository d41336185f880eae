/*
 * Receives Firebase Cloud Messaging events and passes them on to Adjust, Braze and handlers
 * registered through PushHandlerRegistry metadata. An incoming message is dropped if Adjust
 * reports it as an uninstall-detection payload. A Braze message is parsed into a BrazePushMessage
 * so that a PushHandler for the same topic can suppress the default notification before Braze
 * handles it. A message that Braze does not claim and whose sender starts with "/topics/" is
 * wrapped in a PushMessage and given to each PushMessageHandler whose metadata lists that sender.
 * New tokens go to Adjust, Braze and the token handlers, and create runs after the process
 * lifecycle and Timber initializers.
 */
package com.ralvolia.core.push.fcm

import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.startup.Initializer
import app.push2.BrazePushMessage
import com.adjust.sdk.Adjust
import com.braze.Braze
import com.braze.push.BrazeFirebaseMessagingService
import com.braze.support.parseJsonObjectIntoBundle
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.common.TimberTreeInitializer
import com.ralvolia.core.compat.PackageManagerCompat
import com.ralvolia.core.push.PushHandler
import com.ralvolia.core.push.PushQueue
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import messaging.PushHandlerRegistry
import push.PushMessage
import push.PushMessageHandler
import timber.log.Timber

class MessagingService : FirebaseMessagingService(), Initializer<Unit> {

    override fun create(context: Context) {
        Timber.v("create: ")
        val handlers = PushHandlerRegistry.getMetadata(context)
        // Each metadata key names a handler, and its value is a comma-separated list. The key's
        // handler is asked to update subscriptions once per entry that starts with "/topics/", so
        // a key listing two topics calls updateSubscriptions twice.
        handlers.keySet()?.forEach { topic ->
            handlers.getString(topic)?.split(',')?.forEach inner@{ handler ->
                if (!handler.startsWith("/topics/")) {
                    return@inner
                }
                PushHandlerRegistry.getHandler<PushMessageHandler>(topic)
                    ?.updateSubscriptions(this)
            }
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        Timber.v("onMessageReceived: from = ${message.from}")

        // A failed Adjust check is logged and treated as false, so the message goes on to the
        // Braze and topic paths instead of being dropped.
        kotlin.runCatching {
            Adjust.isAdjustUninstallDetectionPayload(message.data)
        }.onFailure { failure ->
            Timber.e(failure, "isUninstallDetectionPayload: failed to check uninstall detection payload")
        }.getOrDefault(false).takeIf { it }?.let {
            return
        }

        if (BrazeFirebaseMessagingService.isBrazePushNotification(message)) {
            val extras    = message.data["extra"]?.let { json ->
                json.parseJsonObjectIntoBundle()
            }
            val topic     = extras?.getString("topic")
            val title     = message.data["t"]
            val body      = message.data["a"]
            val deepLink  = message.data["uri"]
            val extrasBundle = extras

            // A BrazePushMessage is built only when the extra bundle, its topic and the title,
            // body and uri entries are all present. Otherwise no handler is consulted and the
            // message goes straight to Braze.
            val pushMessage: BrazePushMessage? = if (extrasBundle != null
                && topic != null
                && title != null
                && body != null
                && deepLink != null
            ) {
                // The numeric fields fall back to 0 and the channel id to "" when their keys are
                // absent.
                BrazePushMessage(
                    topic          = topic,
                    title          = title,
                    body           = body,
                    deepLink       = deepLink,
                    imageUrl       = extrasBundle.getString("appboy_image_url"),
                    notificationChannelId = message.data["ab_nc"] ?: "",
                    notificationId = message.data["n"]?.toInt() ?: 0,
                    visibility     = message.data["ab_vs"]?.toInt() ?: 0,
                    priority       = message.data["p"]?.toInt() ?: 0,
                    campaignId     = message.data["cid"],
                    category       = message.data["ab_ct"],
                    extras         = extrasBundle,
                )
            } else {
                null
            }
            pushMessage?.let { push ->
                Timber.v("onMessageReceived: Intercepting push notification, pushMessage = $push")

                val topic = push.topic
                // Handlers are declared as manifest meta-data whose value is "<package>.push_handler";
                // a failed lookup is not cached so it is retried on the next message.
                val handlers = PushQueue.entries ?: run {
                    val ai = PackageManagerCompat.getApplicationInfoCompat(packageManager, packageName, PackageManager.GET_META_DATA)
                    ai?.metaData?.keySet()
                        ?.filter { key -> ai.metaData.getString(key) == "$packageName.push_handler" }
                        ?.mapNotNullTo(ArrayList()) { className ->
                            runCatching {
                                // Each class is created through its no-argument constructor. A
                                // class that fails is logged and left out of the list.
                                Class.forName(className).newInstance() as PushHandler
                            }.onFailure { failure ->
                                Timber.e(failure, "Failed to instantiate push handler: $className")
                            }.getOrNull()
                        }
                }.also { handlers ->
                    PushQueue.entries = handlers
                } ?: emptyList()

                // When several loaded handlers share the message topic, the last one in list order
                // wins. With none, the default notification is never suppressed here.
                val handler = handlers.filterIsInstance<PushHandler>().filter {
                    it.topic == topic
                }.lastOrNull()

                val dl = push.deepLink

                // Only a true result returns early. False or a missing handler falls through to
                // Braze's own handling.
                handler?.shouldPreventDefaultNotification(
                    context     = this,
                    sentTime    = message.sentTime,
                    campaignId  = push.campaignId,
                    deeplink    = dl,
                )?.let { result ->
                    if (result) {
                        Timber.v("onMessageReceived: Preventing default notification")
                        return
                    }
                }
            }

            // If Braze does not claim the message, it still falls through to the topic path below.
            if (BrazeFirebaseMessagingService.handleBrazeRemoteMessage(applicationContext, message)) {
                Timber.v("onMessageReceived: Braze message handled")
                return
            }
        }

        // A message without a sender ends processing here.
        val from = message.from ?: return

        if (from.startsWith("/topics/")) {
            Analytics.logEvent("fcm_push_received") {
                param("from", from)
            }
            val pushMessage = PushMessage(
                topic     = message.from!!,
                title     = message.data["title"],
                body      = message.data["text"],
                data      = message.data,
            )
            val handlers = PushHandlerRegistry.getMetadata(this)
            // Unlike create, an entry must equal the sender exactly, so a key reaches its handler
            // only when the message came from one of that key's listed topics.
            handlers.keySet().forEach { topic ->
                handlers.getString(topic)?.split(',')?.forEach inner@{ handler ->
                    if (handler != message.from) {
                        return@inner
                    }
                    PushHandlerRegistry.getHandler<PushMessageHandler>(topic)
                        ?.onMessageReceived(this, pushMessage)
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.v("onNewToken: token = $token")

        Analytics.logEvent("fcm_token_updated")

        // An Adjust failure is only logged, so Braze and the token handlers still receive the new
        // token.
        kotlin.runCatching {
            Adjust.setPushToken(token, applicationContext)
        }.onFailure { failure ->
            Timber.e(failure, "setPushToken: failed to set push token")
        }

        Braze.getInstance(applicationContext).registeredPushToken = token

        val handlers = PushHandlerRegistry.getMetadata(this)
        // A handler key gets the token once for each entry equal to the token-handler marker.
        handlers.keySet()?.forEach { topic ->
            handlers.getString(topic)?.split(',')?.forEach inner@{ handler ->
                if (handler != "com.ralvolia.core.push.TOKEN_HANDLER") {
                    return@inner
                }
                val tokenHandler = PushHandlerRegistry.getHandler<PushTokenHandler>(topic)

                tokenHandler?.updateFCMToken(this, token)
            }
        }
    }

    /**
     * These initializers must finish before create registers subscriptions.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(ProcessLifecycleInitializer::class.java, TimberTreeInitializer::class.java)
    }
}
