/*
 * Feeds MessagingService a push on the sad-promo topic and checks the notification it posts under
 * id 619. It also checks what that notification's click and delete intents make SadPromoActivity
 * do. setUp starts Firebase for tests, grants the notification permission, makes the home role
 * available and registers another home activity, so the launcher is not the default home. push
 * builds a fresh service for each message.
 */
package easy.launcher.promo

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.app.role.RoleManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.ralvolia.core.push.fcm.MessagingService
import easy.launcher.LauncherApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.initTestFirebase

/** The SAD promo: a push on its topic posts the notification, whose click asks for the home role. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class SadPromoTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Shadow of the notification manager; each test reads it after a push to find the posted
     * notification.
     */
    private val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

    @Before
    fun setUp() {
        initTestFirebase(context)
        // POST_NOTIFICATIONS is granted up front, so posting is not blocked by the runtime
        // permission.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(context.getSystemService(RoleManager::class.java)).addAvailableRole(RoleManager.ROLE_HOME)
        // The app's own home activity is in the manifest: another home app is the default.
        val otherHome = ComponentName("com.example.otherhome", "com.example.otherhome.Home")
        shadowOf(context.packageManager).addActivityIfNotPresent(otherHome)
        shadowOf(context.packageManager).addIntentFilterForActivity(otherHome, IntentFilter(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_HOME)
            addCategory(Intent.CATEGORY_DEFAULT)
        })
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * A null title or text leaves that key out of the bundle entirely, rather than storing a null
     * string; the from field always names the sad-promo topic.
     */
    private fun push(title: String?, text: String?) = Robolectric.setupService(MessagingService::class.java)
        .onMessageReceived(RemoteMessage(Bundle().apply {
            putString("from", "/topics/sad-promo")
            title?.let { putString("title", it) }
            text?.let { putString("text", it) }
        }))

    @Test
    fun aPushOnTheTopicPostsThePromoWhoseClickAsksForTheHomeRole() {
        push("Make it home", "Set as default")

        val posted = notifications.getNotification(619)
        assertNotNull(posted)
        // savedIntent is the Intent wrapped by the PendingIntent, so its component and action can
        // be checked without sending it.
        val click = shadowOf(posted.contentIntent).savedIntent
        assertEquals(SadPromoActivity::class.java.name, click.component?.className)
        assertEquals("ACTION_CLICK", click.action)

        // Started with the click intent, SadPromoActivity must launch ACTION_REQUEST_ROLE for a
        // result.
        val activity = Robolectric.buildActivity(SadPromoActivity::class.java, click).setup().get()
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun aDismissedPromoOnlyCloses() {
        push("Make it home", "Set as default")
        // The delete intent targets the same activity; started with it, the activity finishes and
        // starts nothing for a result.
        val delete = shadowOf(notifications.getNotification(619).deleteIntent).savedIntent

        val activity = Robolectric.buildActivity(SadPromoActivity::class.java, delete).setup().get()
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun aPushWithNeitherTitleNorTextPostsNothing() {
        push(null, null)
        // With neither title nor text in the message, nothing is posted under 619.
        assertNull(notifications.getNotification(619))
    }
}
