/*
 * Sets up the Braze SDK in the background once its config is present and the user can receive
 * pushes, then gives Braze the push token, device ID and user attributes stored by the host app.
 * doWork runs three checks in order: missing resource strings end the job for good, while an
 * unfinished start flow or disabled notifications ask WorkManager to retry later.
 * Braze.getInstance is used only after Braze.configure has run. It then registers the token
 * callbacks and the push event handler and copies values into BrazeUser, whose setters call the
 * configured Braze instance.
 */
package com.ralvolia.core.push.braze

import android.content.Context
import app.preferences.PreferenceStore
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.context.getPrefs
import app.context.isVerboseLoggingEnabled
import app.push.PushEventHandler
import app.push2.BrazeTokenCallback
import com.braze.Braze
import com.braze.configuration.BrazeConfig
import com.braze.events.BrazePushEvent
import com.braze.events.IEventSubscriber
import com.braze.support.BrazeLogger
import com.ralvolia.core.push.PushBoolResources
import com.ralvolia.core.push.PushStringResources
import com.google.firebase.messaging.FirebaseMessaging
import datastore.HostUtils
import kotlin.time.Duration.Companion.hours
import timber.log.Timber

class BrazeInitWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        Timber.d("doWork: ")
        val apiKey = applicationContext.getString(PushStringResources.com_braze_api_key)
        val brazeEndpoint = applicationContext.getString(PushStringResources.com_braze_custom_endpoint)
        val firebaseCloudMessagingSenderIdKey = applicationContext.getString(PushStringResources.com_braze_firebase_cloud_messaging_sender_id)

        // A retry cannot supply empty resource strings, so this returns failure rather than retry.
        if (apiKey.isEmpty() || brazeEndpoint.isEmpty() || firebaseCloudMessagingSenderIdKey.isEmpty()) {
            Timber.e("Braze API key, custom endpoint, or Firebase Sender ID is missing")
            return Result.failure()
        }

        // Both conditions must be false to wait: a finished start flow or accepted terms on its
        // own lets initialization go ahead.
        if (!applicationContext.getPrefs().getBoolean("start.completed", false)
            && !PreferenceStore.getInstance(applicationContext).get("terms_accepted", false)
        ) {
            Timber.d("Start not completed, delaying Braze initialization")
            return Result.retry()
        }

        // This returns retry rather than failure, so the job runs again later and can succeed once
        // the user turns notifications on.
        if(!NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()){
            Timber.d("Notifications arent granted, delaying Braze initialization")
            return Result.retry()
        }

        if (applicationContext.isVerboseLoggingEnabled()) {
            BrazeLogger.enableVerboseLogging()
        }

        // The session timeout of 24 hours is 86,400 seconds, which fits in an Int.
        Braze.configure(
            applicationContext,
            BrazeConfig.Builder()
                .setApiKey(apiKey)
                .setCustomEndpoint(brazeEndpoint)
                .setFirebaseCloudMessagingSenderIdKey(firebaseCloudMessagingSenderIdKey)
                .setIsFirebaseCloudMessagingRegistrationEnabled(
                    applicationContext.resources.getBoolean(PushBoolResources.com_braze_firebase_cloud_messaging_registration_enabled),
                )
                .setIsFirebaseMessagingServiceOnNewTokenRegistrationEnabled(
                    applicationContext.resources.getBoolean(PushBoolResources.com_braze_firebase_messaging_service_automatically_register_on_new_token),
                )
                .setIsLocationCollectionEnabled(
                    applicationContext.resources.getBoolean(PushBoolResources.com_braze_enable_location_collection),
                )
                .setIsPushWakeScreenForNotificationEnabled(
                    applicationContext.resources.getBoolean(PushBoolResources.com_braze_push_wake_screen_for_notification_enabled),
                )
                .setOptInWhenPushAuthorized(true)
                .setSessionTimeout(24.hours.inWholeSeconds.toInt())
                .build(),
        )
        // The same callback type receives both the FCM token and the Braze device ID, each from
        // its own async call.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            BrazeTokenCallback(this),
        )
        Braze.getInstance(applicationContext).getDeviceIdAsync(
            BrazeTokenCallback(this),
        )
        @Suppress("UNCHECKED_CAST")
        Braze.getInstance(applicationContext).subscribeToPushNotificationEvents(
            PushEventHandler(this, 4) as IEventSubscriber<BrazePushEvent>,
        )
        // The external ID is set first because setExternalId switches the Braze user with
        // changeUser, so the custom attributes that follow land on that user. Each value is copied
        // only when the host store holds a non-null string, and the advertising ID is sent under
        // the device_id attribute.
        with(BrazeUser.getInstance(applicationContext)) {
            HostUtils.getInstance(applicationContext).getString(BrazeUser.ATTR_USER_ID, null)?.let {
                setExternalId(it)
                setCustomAttribute(BrazeUser.ATTR_USER_ID, it)
            }
            HostUtils.getInstance(applicationContext).getString(BrazeUser.ATTR_USER_CLASS, null)?.let {
                setCustomAttribute(BrazeUser.ATTR_USER_CLASS, it)
            }
            HostUtils.getInstance(applicationContext).getString("advertising_id", null)?.let {
                setCustomAttribute(BrazeUser.ATTR_DEVICE_ID, it)
            }
            HostUtils.getInstance(applicationContext).getString(BrazeUser.ATTR_IS_DEFAULT_LAUNCHER, null)?.let {
                setCustomAttribute(BrazeUser.ATTR_IS_DEFAULT_LAUNCHER, it)
            }
        }

        return Result.success()
    }
}
