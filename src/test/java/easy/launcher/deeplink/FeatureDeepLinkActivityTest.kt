package easy.launcher.deeplink

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A feature link (a push's deep link) opens the screen that it names, as Android starts it. */
@RunWith(RobolectricTestRunner::class)
class FeatureDeepLinkActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun link(path: String) = Intent(Intent.ACTION_VIEW, Uri.parse("easylauncher://app/$path"))

    @Test
    fun aFeatureLinkOpensTheFeaturesScreen() {
        val feature = ComponentName(app.packageName, "easy.launcher.HeadlinesActivity")
        val packageManager = shadowOf(app.packageManager)
        packageManager.addOrUpdateActivity(ActivityInfo().apply {
            packageName = feature.packageName
            name = feature.className
            metaData = Bundle().apply { putString("feature_id", "headlines") }
        })
        packageManager.addIntentFilterForActivity(feature, IntentFilter("${app.packageName}.intent.action.APP_FEATURE").apply {
            addCategory(Intent.CATEGORY_DEFAULT)
        })

        val activity = Robolectric.buildActivity(FeatureDeepLinkActivity::class.java, link("feature/headlines")).setup().get()
        // With no app-open ad ready, the feature opens from a background coroutine after its delay.
        val deadline = System.currentTimeMillis() + 10_000
        // It starts the feature, then finishes, on that coroutine: wait for both.
        while ((shadowOf(app).peekNextStartedActivity() == null || !activity.isFinishing) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(feature, opened.component)
        assertEquals("feature_deep_link", opened.getStringExtra("start_from"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aLinkThatNamesNoFeatureOnlyCloses() {
        val activity = Robolectric.buildActivity(FeatureDeepLinkActivity::class.java, link("news/1")).setup().get()

        assertTrue(activity.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
