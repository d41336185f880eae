/*
 * Turns a web_article deeplink into a two-activity back stack, SearchRouterActivity under
 * SponsoredPostActivity, and starts it behind the splash screen. onCreate parses the URI and
 * builds the TaskStackBuilder before super.onCreate, because the splash screen is installed only
 * when parsing succeeded. A background coroutine then waits, checks for an app open ad, and on the
 * main thread either shows the ad and starts the stack from its callback or starts the stack
 * directly. keepSplash links the two: the splash stays up until that final step clears it, and
 * onDestroy releases the ad.
 */
package easy.launcher.search

import com.ralvolia.core.analytics.Analytics.Companion as firebase
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.ralvolia.core.ads.activity.AppOpenAdManager
import com.ralvolia.feature.search2.ui.post.SponsoredPostActivity
import easy.launcher.SpokenEmojiIds
import id.ActivityLauncher
import app.util.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Handles clicks on Web Article push notifications.
 * Shows an app open ad, when one is available, before navigating to [SponsoredPostActivity].
 */
class WebArticleDeeplinkActivity : Activity() {

    /**
     * Read by the splash keep-on-screen condition; it is set to false only on the main thread,
     * right after the stack is started.
     */
    @JvmField
    var keepSplash = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Example: a URI with host web_article and path /a/news/42 has segments [a, news, 42],
        // giving category news and id 42; a different host or fewer than three segments yields
        // null with no event logged.
        val builder: TaskStackBuilder? = intent?.data?.let { uri ->
            if (uri.host != "web_article" || uri.pathSegments.size < 3) return@let null
            val category = uri.pathSegments.getOrNull(1)
            val itemId = uri.pathSegments.getOrNull(2)
            if (category.isNullOrEmpty() || itemId.isNullOrEmpty()) {
                firebase.logEvent(
                    "web_push_failure",
                    mapOf("reason" to "failed to parse content from deeplink", "key" to uri.toString())
                )
                return@let null
            }
            firebase.logEvent("web_push_clicked", mapOf("item_category" to category, "item_id" to itemId))

            TaskStackBuilder.create(this).apply {
                val startFrom = ActivityLauncher.startFrom(this@WebArticleDeeplinkActivity)
                addNextIntent(Intent(this@WebArticleDeeplinkActivity, SearchRouterActivity::class.java).apply {
                    val initData = null as String?
                    putExtra("start_from", startFrom)
                    putExtra("submit_type", initData)
                    putExtra("query", initData)
                    putExtra("focus_search", false)
                })

                // SponsoredPostExtrasWriter fills the post extra from the parsed id and category.
                val postIntent = navigation.ActivityLauncher.createIntent(
                    SponsoredPostActivity::class,
                    this@WebArticleDeeplinkActivity,
                    null,
                    SponsoredPostExtrasWriter(itemId, category)
                ).apply {
                    AppUtils.putStartFrom(this, ActivityLauncher.startFrom(this@WebArticleDeeplinkActivity))
                    putExtra("is_deeplink", true)
                }

                addNextIntent(postIntent)
            }
        }

        if (builder != null) {
            // Keep the splash screen until the ad flow finishes
            installSplashScreen().setKeepOnScreenCondition { keepSplash }
        }
        // installSplashScreen has to run before super.onCreate, which is why the URI is parsed
        // first.
        super.onCreate(savedInstanceState)

        if (builder != null) {
            // An available ad gets 1200 ms before it is shown, otherwise there is a 400 ms wait;
            // both paths start the stack, release the splash and finish.
            // Only the waits run in the background; the ad, the stack and the splash flag are
            // handled on the main thread.
            CoroutineScope(Dispatchers.Default).launch {
                val adManager = AppOpenAdManager.getInstance(this@WebArticleDeeplinkActivity)
                val adUnitId = getString(SpokenEmojiIds.app_open_web_article_push)

                // Checked off the main thread; the same unit id and startFrom key are used for
                // readiness, for showing and for destroying in onDestroy.
                if (adManager.isAdReady(adUnitId, ActivityLauncher.startFrom(this@WebArticleDeeplinkActivity))) {
                    delay(1200)
                    withContext(Dispatchers.Main) {
                        adManager.showAd(adUnitId, ActivityLauncher.startFrom(this@WebArticleDeeplinkActivity)) {
                            builder.startActivities()
                            keepSplash = false
                            finish()
                        }
                    }
                } else {
                    delay(400)
                    withContext(Dispatchers.Main) {
                        builder.startActivities()
                        keepSplash = false
                        finish()
                    }
                }
            }
        } else
            finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        AppOpenAdManager.getInstance(this)
            .destroyAd(getString(SpokenEmojiIds.app_open_web_article_push), ActivityLauncher.startFrom(this))
    }

    /**
     * Back is ignored, so the user cannot leave while the activity waits for the ad flow to
     * finish.
     */
    override fun onBackPressed() { }

    companion object {
        const val NO_FLAGS = 0
    }
}
