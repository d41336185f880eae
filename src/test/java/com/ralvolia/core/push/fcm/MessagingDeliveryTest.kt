package com.ralvolia.core.push.fcm

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.preferences.PreferenceStore
import easy.launcher.LauncherApplication
import easy.launcher.ime.promo.ImePromoHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.initTestFirebase

/**
 * A push as Google Play services delivers it: the c2dm broadcast to Firebase's receiver, which
 * starts the program's MessagingService with it; the keyboard promo's handler (the manifest's
 * topic) posts its notification.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class MessagingDeliveryTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() = stopKoin()

    private fun <T : Any> await(what: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(10)
        }
        return what() ?: error("not within 5 s")
    }

    @Test
    fun aTopicPushFromPlayServicesPostsItsHandlersNotification() {
        initTestFirebase(app)
        // The sender holds the permission that Firebase's receiver asks for, as Play services does.
        shadowOf(app).grantPermissions("com.google.android.c2dm.permission.SEND", Manifest.permission.POST_NOTIFICATIONS)
        PreferenceStore.getInstance(app).put("ime_promo_opted_out", false, sync = true)

        app.sendBroadcast(
            Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
                .addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
                .putExtra("from", "/topics/ime-promo").putExtra("title", "A new keyboard"),
        )
        // Other services that the start runs (Firebase's measurement) may be started first.
        val started = await {
            generateSequence { shadowOf(app).nextStartedService }
                .firstOrNull { it.component?.className == MessagingService::class.java.name }
        }
        Robolectric.buildService(MessagingService::class.java, started).create().startCommand(0, 1)

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val posted = await { notifications.getNotification(ImePromoHandler.NOTIFICATION_ID) }
        assertEquals("A new keyboard", posted.extras.getString("android.title"))
        assertNotNull(posted.contentIntent)
    }
}
