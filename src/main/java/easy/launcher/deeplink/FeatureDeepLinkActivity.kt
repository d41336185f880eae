/*
 * Opens a feature screen from a deep link whose path is "feature/<id>". FeatureRouter builds the
 * intent, the outcome is logged as an analytics event, and on success the intent goes into a
 * TaskStackBuilder. When a stack exists, the splash screen stays up while a background coroutine
 * checks for an app-open ad, then either launches after a short wait or shows the ad and launches
 * from its callback. Any other link just finishes. onDestroy releases the ad for the same id and
 * screen name.
 */
package easy.launcher.deeplink

import android.app.Activity
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.ralvolia.core.ads.activity.AppOpenAdManager
import com.ralvolia.core.analytics.Analytics
import easy.launcher.R
import intents.putStartFrom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.router.FeatureRouter
import screens.getScreenName

class FeatureDeepLinkActivity : Activity() {

    // Keeps the splash screen visible until the target feature has been launched
    var isActive = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Example: path /feature/abc gives itemId "abc", while /feature alone or /other/abc gives
        // null, which leads to the plain finish below.
        val taskStackBuilder = intent?.data
            ?.takeIf { it.pathSegments.getOrNull(0) == "feature" }
            ?.pathSegments?.getOrNull(1)
            ?.let { itemId ->
                runCatching {
                    // runCatching turns any exception from createIntent into a failure event that
                    // carries its message, and leaves taskStackBuilder null.
                    FeatureRouter.createIntent(this@FeatureDeepLinkActivity, itemId)
                }.onSuccess {
                    Analytics.logEventOnce(
                        "feature_push_clicked",
                        mapOf("item_id" to itemId)
                    )
                }.onFailure {
                    Analytics.logEventOnce(
                        "feature_push_failure",
                        mapOf("item_id" to itemId, "error_message" to it.message.orEmpty())
                    )
                }.getOrNull()?.let { featureIntent ->
                    TaskStackBuilder.create(this@FeatureDeepLinkActivity).apply {
                        // The start-from tag is added before addNextIntent, so the intent in the
                        // stack carries it.
                        featureIntent.putStartFrom(this@FeatureDeepLinkActivity.getScreenName())
                        addNextIntent(featureIntent)
                    }
                }
            }

        if (null != taskStackBuilder) {
            // The splash is installed before super.onCreate, which installSplashScreen needs, and
            // only for routable links.
            val splashScreen = installSplashScreen()
            // The condition is polled until isActive turns false, which happens only in the launch
            // paths below.
            splashScreen.setKeepOnScreenCondition { isActive }
        }

        super.onCreate(savedInstanceState)
        if (null != taskStackBuilder) {
            // The scope is not tied to the activity lifecycle, so the launch and finish run even
            // if the activity is torn down meanwhile.
            CoroutineScope(Dispatchers.Default).launch {
                val appOpenAdManager = AppOpenAdManager.getInstance(this@FeatureDeepLinkActivity)
                val screenName = getScreenName()
                val adId = getString(R.string.app_open_feature_push)
                val adReady = appOpenAdManager.isAdReady(adId, screenName)

                if (!adReady) {
                    // Without an ad the splash lasts about 400 ms; with one it lasts 1200 ms
                    // before the ad appears.
                    delay(400)
                    taskStackBuilder.startActivities()
                    isActive = false
                    finish()
                } else {
                    delay(1200)
                    appOpenAdManager.showAd(
                        adId,
                        getScreenName(),
                    ) {
                        taskStackBuilder.startActivities()
                        isActive = false
                        finish()
                    }
                }
            }
        } else {
            // Non-matching or unroutable links end here with no splash and no ad check.
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same ad id and screen name as the coroutine, so it targets the ad that was
        // checked or shown.
        AppOpenAdManager.getInstance(this@FeatureDeepLinkActivity).destroyAd(
            getString(R.string.app_open_feature_push),
            getScreenName()
        )
    }

    /**
     * Left empty, so back is ignored while the splash or ad is up.
     */
    override fun onBackPressed() {}
}
