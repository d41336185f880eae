/*
 * Checks that a push on the web_article topic preloads the app-open ad of the activity its uri
 * opens. The test registers that activity in the package manager with an ad_unit_id meta-data
 * value and a VIEW filter for the push's scheme. It then passes a hand-built RemoteMessage to
 * MessagingService and idles the main looper. Finally it expects AppOpenAdManager to hold an ad
 * keyed as the unit id, a colon, and the placement name.
 */
package easy.launcher.search

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.ralvolia.core.ads.activity.AppOpenAdManager
import com.ralvolia.core.push.fcm.MessagingService
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.startTestApp

@RunWith(RobolectricTestRunner::class)
class WebArticlePushHandlerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        startTestApp(context)
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun webArticlePushPreloadsTheAdOfTheActivityItOpens() {
        // The push's uri opens an activity of this package that names its app-open ad unit.
        val component = ComponentName(context, "easy.launcher.search.WebArticleDeeplinkActivity")
        val pm = shadowOf(context.packageManager)
        pm.addActivityIfNotPresent(component).metaData = Bundle().apply { putString("ad_unit_id", "web1") }
        // The filter names only the scheme, so any uri with that scheme resolves to this
        // component.
        pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("launcher") })

        // A Braze push on the web_article topic, as MessagingService receives it; the handler is
        // the one the manifest declares.
        val message = RemoteMessage(Bundle().apply {
            putString("_ab", "true")
            // The topic sits inside the JSON string of the extra key, not under a key of its own.
            putString("extra", """{"topic":"web_article"}""")
            putString("t", "Title")
            putString("a", "Body")
            putString("uri", "launcher://web/article/news/42")
        })
        Robolectric.setupService(MessagingService::class.java).onMessageReceived(message)
        // Idling runs whatever the handler queued on the main looper, so the preload is recorded
        // before the check.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(AppOpenAdManager.getInstance(context).loadedAds.containsKey("web1:web_article_deeplink"))
    }

}
