/*
 * Handles push messages for the keyboard promo. It subscribes to a release and a dev Firebase
 * topic. When a message arrives on either one, it runs a chain of checks before posting a
 * notification: the user's opt-out preference, non-empty content, the notification permission on
 * Android 13+, whether notifications are enabled, and whether this keyboard is already the current
 * input method. Each check that fails logs a "not shown" analytics event with a reason, except the
 * current-keyboard check, which returns silently. pitchIme then sets up the channel group and
 * channel, and builds a notification whose click, dismiss and "don't ask again" intents all open
 * ImePromoActivity with different actions.
 */
package easy.launcher.ime.promo

import android.Manifest
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.content.Context.INPUT_METHOD_SERVICE
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.view.inputmethod.InputMethodManager
import androidx.annotation.Keep
import app.preferences.PreferenceStore
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationChannelGroupCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.NotificationManagerCompat.IMPORTANCE_DEFAULT
import com.android.inputmethod.latin.R
import com.android.inputmethod.latin.utils.UncachedInputMethodManagerUtils
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import app.util3.ToastUtils.hasPermission
import push.PushMessage
import push.PushMessageHandler
import timber.log.Timber
import tracking.getAnalytics

@Keep
class ImePromoHandler : PushMessageHandler {

    companion object {
        /**
         * A fixed ID, so a new promo replaces any promo notification still on screen instead of
         * stacking beside it.
         */
        const val NOTIFICATION_ID = 145

        const val TOPIC_IME_PROMO = "ime-promo"
        const val TOPIC_IME_PROMO_DEV = "ime-promo-dev"

        const val EVENT_IME_PROMO_SHOWN = "ime_promo_shown"
        const val EVENT_IME_PROMO_NOT_SHOWN = "ime_promo_not_shown"
        const val EVENT_IME_PROMO_OPTED_OUT = "ime_promo_opted_out"
        const val EVENT_IME_PROMO_CLICKED = "ime_promo_clicked"
        const val EVENT_IME_PROMO_DISMISSED = "ime_promo_dismissed"
    }

    override fun updateSubscriptions(context: Context) {
        Timber.d("updateSubscriptions: ")

        // Both topics are subscribed on every call, so builds make no difference to which topics
        // are subscribed.
        Firebase.messaging.subscribeToTopic(TOPIC_IME_PROMO)

        Firebase.messaging.subscribeToTopic(TOPIC_IME_PROMO_DEV)
    }

    override fun onMessageReceived(context: Context, message: PushMessage) {
        Timber.d("onMessageReceived: ${message.topic}")

        // endsWith lets prefixed topic forms such as "/topics/ime-promo" match. Both checks are
        // needed because "ime-promo-dev" does not end with "ime-promo".
        if (!(message.topic.endsWith(TOPIC_IME_PROMO) || message.topic.endsWith(TOPIC_IME_PROMO_DEV))) {
            return
        }

        val sharedStorage = PreferenceStore.getInstance(context)
        // The preference defaults to false, so a missing key means the promo may be shown.
        if (sharedStorage.get("ime_promo_opted_out", false)) {
            Timber.w("onMessageReceived: user has opted out of promo notification")
            getAnalytics(context).logEvent(EVENT_IME_PROMO_NOT_SHOWN) {
                put("reason", "user_opted_out")
            }
            return
        }

        val contentText = message.body
        val contentTitle = message.title
        // The message is rejected only when both title and body are null or empty. If only one is
        // missing, it becomes "" further down and the notification shows just the other.
        if ((contentTitle.isNullOrEmpty() && contentText.isNullOrEmpty())) {
            Timber.w("onMessageReceived: both title and text cannot be empty")
            getAnalytics(context).logEvent(EVENT_IME_PROMO_NOT_SHOWN) {
                put("reason", "invalid_content")
            }
            return
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (Tiramisu). Below that, it
        // is granted at install, so the check is skipped.
        if (SDK_INT >= TIRAMISU) {
            val hasPermission = hasPermission(context, Manifest.permission.POST_NOTIFICATIONS)
            if (!hasPermission) {
                Timber.w("onMessageReceived: missing post notifications permission")
                getAnalytics(context).logEvent(EVENT_IME_PROMO_NOT_SHOWN) {
                    put("reason", "notifications_denied")
                }
                return
            }
        }

        val notificationManager = NotificationManagerCompat.from(context)
        // This catches notifications turned off in system settings on any API level, which the
        // permission check above does not cover.
        if (!notificationManager.areNotificationsEnabled()) {
            Timber.w("onMessageReceived: application notifications blocked")
            getAnalytics(context).logEvent(EVENT_IME_PROMO_NOT_SHOWN) {
                put("reason", "notifications_blocked")
            }
            return
        }

        val imm = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // No analytics event is logged here, so users who already run this keyboard never appear
        // in the "not shown" counts.
        if (UncachedInputMethodManagerUtils.isThisImeCurrent(context, imm)) {
            return
        }

        // Null title or text becomes "" here, as allowed by the check above.
        pitchIme(notificationManager, context, contentTitle ?: "", contentText ?: "")
        getAnalytics(context).logEvent(EVENT_IME_PROMO_SHOWN)
    }

    private fun pitchIme(
        notificationManager: NotificationManagerCompat, context: Context, title: String, text: String
    ) {
        val imm = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (UncachedInputMethodManagerUtils.isThisImeCurrent(context, imm)) {
            return
        }

        val channelGroupId = "feature-keyboard"
        // The group and channel are created on every promo. Android treats re-creating an existing
        // ID as an update, so settings the user changed on the channel, such as importance, are
        // kept.
        val channelGroup = NotificationChannelGroupCompat.Builder(channelGroupId).apply {
            setName(context.getString(R.string.easy_ime_name))
        }.build()
        notificationManager.createNotificationChannelGroup(channelGroup)

        val channelId = "feature-promo"
        val channel = NotificationChannelCompat.Builder(channelId, IMPORTANCE_DEFAULT).apply {
            setName(context.getString(R.string.notification_channel_feature_promos))
            setGroup(channelGroupId)
        }.build()
        notificationManager.createNotificationChannel(channel)

        val promos =
            NotificationCompat.Builder(context, channelId).setSmallIcon(R.drawable.ic_baseline_new_releases_24)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher_ime_round))
                .setAutoCancel(true).setShowWhen(false).setContentTitle(title).setContentText(text)
        // All three PendingIntents use request code 0. They stay distinct only because their
        // Intent actions differ. FLAG_UPDATE_CURRENT refreshes the extras of any existing match,
        // and FLAG_IMMUTABLE keeps them from being changed by whoever receives them.
        promos.setContentIntent(
            PendingIntent.getActivity(
                context, 0, pitchIntent(context, "ACTION_CLICK"), FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT
            )
        )
        // Fires when the user swipes the notification away, so ImePromoActivity receives
        // ACTION_DELETE.
        promos.setDeleteIntent(
            PendingIntent.getActivity(
                context, 0, pitchIntent(context, "ACTION_DELETE"), FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT
            )
        )
        // An icon ID of 0 adds the action button without an icon.
        promos.addAction(
            NotificationCompat.Action.Builder(
                0, context.getString(R.string.dont_ask_again), PendingIntent.getActivity(
                    context,
                    0,
                    pitchIntent(context, "ACTION_DND"),
                    FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT
                )
            ).build()
        )

        notificationManager.notify(NOTIFICATION_ID, promos.build())
    }

    /**
     * Every intent carries start_from=push and differs only in action, so the activity tells
     * click, dismiss and opt-out apart by the action alone.
     */
    private fun pitchIntent(context: Context, action: String): Intent {
        return Intent(context, ImePromoActivity::class.java).setAction(action)
            .putExtra("start_from", "push")
    }

}
