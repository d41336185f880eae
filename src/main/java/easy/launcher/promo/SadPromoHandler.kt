/*
 * Turns push messages from the sad-promo topic into a notification that urges the user to make
 * this app the default launcher, and subscribes the device to that topic. onMessageReceived runs a
 * chain of checks. Each check logs a not-shown event with its reason and returns early. pitchSad
 * then posts the notification and a shown event is tracked. Tapping or dismissing the notification
 * opens SadPromoActivity with a click or a delete action.
 */
package easy.launcher.promo

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.annotation.Keep
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationChannelGroupCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.ralvolia.core.analytics.trackEvent
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import easy.launcher.MipmapRes
import easy.launcher.SpokenEmojiIds
import extensions.analytics
import app.util3.ToastUtils
import app.compose.geometry.AppUtils
import push.PushMessage
import push.PushMessageHandler
import timber.log.Timber

@Keep
class SadPromoHandler : PushMessageHandler {
    companion object {
        const val TOPIC_SAD_PROMO = "sad-promo"

        const val EVENT_SAD_PROMO_CLICKED = "sad_promo_clicked"
        const val EVENT_SAD_PROMO_DISMISSED = "sad_promo_dismissed"
        const val EVENT_SAD_PROMO_NOT_SHOWN = "sad_promo_not_shown"
        const val EVENT_SAD_PROMO_SHOWN = "sad_promo_shown"
    }

    /**
     * The group and channel are created on every call before posting, so the channel the builder
     * names exists even for the first message.
     */
    private fun NotificationManagerCompat.pitchSad(
        context: Context,
        title: String,
        text: String,
    ) {
        createNotificationChannelGroup(NotificationChannelGroupCompat.Builder("feature-homescreen").setName(context.getString(SpokenEmojiIds.app_name)).build())
        createNotificationChannel(NotificationChannelCompat.Builder("feature-promo", 3).setName(context.getString(SpokenEmojiIds.notification_channel_feature_promos)).setGroup("feature-homescreen").build())
        with(NotificationCompat.Builder(context, "feature-promo")) {
            setSmallIcon(MipmapRes.ic_launcher_foreground)
            setLargeIcon(BitmapFactory.decodeResource(context.resources, MipmapRes.ic_launcher_round))
            setAutoCancel(true)
            setShowWhen(false)
            setContentTitle(title)
            setContentText(text)

            val requestCode = SadPromoActivity.DEFAULT_REQUEST_CODE
            val content = Intent(context, SadPromoActivity::class.java).setAction("ACTION_CLICK")
            // Both pending intents use request code 0 and the same activity, but their actions
            // differ, so they stay two separate PendingIntents rather than one replacing the
            // other.
            setContentIntent(PendingIntent.getActivity(context, 0, content, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            val delete = Intent(context, SadPromoActivity::class.java).setAction("ACTION_DELETE")
            setDeleteIntent(PendingIntent.getActivity(context, 0, delete, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))

            // A fixed id means a newer promo replaces one that is still shown instead of adding a
            // second.
            notify(619, build())
        }
    }

    override fun onMessageReceived(context: Context, message: PushMessage) {
        Timber.d("onMessageReceived: ")
        // The topic is matched by suffix. Any other message returns here without logging an event.
        if (!message.topic.endsWith(TOPIC_SAD_PROMO)) return

        if (AppUtils.isDefaultPackage(context)) {
            Timber.w("onMessageReceived: already default package")
            context.analytics.logEvent(EVENT_SAD_PROMO_NOT_SHOWN) { put("reason", "already_default") }
            return
        }

        val title = message.title
        val text = message.body
        // Only both being null or empty stops here. With a null title and body "Hi", the
        // notification shows "Hi" under an empty title.
        if (title.isNullOrEmpty() && text.isNullOrEmpty()) {
            Timber.w("onMessageReceived: both title and text cannot be empty")
            context.analytics.logEvent(EVENT_SAD_PROMO_NOT_SHOWN) { put("reason", "invalid_content") }
            return
        }

        // The runtime notification permission exists only from API 33. Older versions go straight
        // to the app-wide check below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!ToastUtils.hasPermission(context, Manifest.permission.POST_NOTIFICATIONS)) {
                Timber.w("onMessageReceived: missing post notifications permission")
                context.analytics.logEvent(EVENT_SAD_PROMO_NOT_SHOWN) { put("reason", "notifications_denied") }
                return
            }
        }

        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) {
            Timber.w("onMessageReceived: application notifications blocked")
            context.analytics.logEvent(EVENT_SAD_PROMO_NOT_SHOWN) { put("reason", "notifications_blocked") }
            return
        }

        // Nulls become empty strings only after the check above has ensured that at least one of
        // them has text.
        manager.pitchSad(context, title ?: "", text ?: "")
        context.analytics.trackEvent(EVENT_SAD_PROMO_SHOWN)
    }

    override fun updateSubscriptions(context: Context) {
        Timber.d("updateSubscriptions: ")
        Firebase.messaging.subscribeToTopic(TOPIC_SAD_PROMO)
    }
}
