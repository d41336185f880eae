/*
 * Shows a Compose settings screen that reads no extras. onCreate enables edge-to-edge drawing and
 * sets content built from this activity and a fixed argument. onResume logs a screen view named
 * after the activity. onDestroy destroys the native ad provider before the superclass teardown.
 */
package easy.launcher.news.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.ralvolia.core.ads.compose.NativeAdProvider
import com.ralvolia.core.analytics.Analytics
import id.ActivityLauncher

class EetNewsSettingsActivity : BaseNewsActivity() {
    val nativeAdProvider = NativeAdProvider()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            (SettingsScreenLambda(this@EetNewsSettingsActivity, 6) as (Composer, Int) -> Unit)(currentComposer, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.logScreenView(ActivityLauncher.screenName(this))
    }

    override fun onDestroy() {
        nativeAdProvider.destroy()
        super.onDestroy()
    }

    companion object
}
