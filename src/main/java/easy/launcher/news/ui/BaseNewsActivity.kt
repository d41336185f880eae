/*
 * Base activity for news screens that opens article links in Custom Tabs, shows a native ad
 * overlay between articles, and handles article and source actions. The Custom Tabs service is
 * bound in onStart and unbound in onStop, and the connection callbacks keep a flag that gates
 * mayLaunchUrl. A click logs an analytics event and then either hands a loaded ad overlay an
 * ACTION_VIEW intent aimed at this activity's own component, or opens the URL at once; a VIEW
 * intent that arrives in onNewIntent opens its URL. onResume loads the next ad only after a shared
 * interval. Block and follow toggles change the entity in memory first, save it through the user
 * view model on a background dispatcher, and then show a snackbar or call an overridable hook.
 */
package easy.launcher.news.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.lifecycleScope
import app.fontscale.FontScaleController
import app.firestore.proto.DimensionUtils
import app.news.listener.ArticleActionListener
import app.util3.ToastUtils
import com.ralvolia.core.ads.activity.NativeAdOverlayHelper
import com.ralvolia.core.customtabs.CustomTabsActionViewFallback
import com.ralvolia.core.customtabs.CustomTabsActivityHelper
import com.ralvolia.core.customtabs.ext.withSearchBar
import app.resources17.ResStrings
import easy.launcher.news.data.entity.AllowState
import id.ActivityLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import news.entity.NewsArticleEntity
import news.entity.NewsSourceEntity

abstract class BaseNewsActivity : AppCompatActivity(), CustomTabsActivityHelper.ConnectionCallback, ArticleActionListener {

    companion object {

        /**
         * Five minutes in milliseconds (300000), the least time between an ad being shown and the
         * next ad load.
         */
        private const val AD_INTERVAL = 5 * 60 * 1000

        /**
         * Kept in the companion, so every instance of every subclass in the process shares it;
         * starting half an interval back makes the first load possible 150000 ms after the class
         * is set up.
         */
        private var adShownMillis = System.currentTimeMillis() - AD_INTERVAL / 2
    }

    private val userViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelFactoryProvider(this, 0)() as EetNewsUserViewModel
    }

    private val fontScaleOverride by lazy {
        FontScaleController(this)
    }

    override fun onCustomTabsConnected() {
        isCustomTabsConnected = true
    }

    override fun onCustomTabsDisconnected() {
        isCustomTabsConnected = false
    }

    /**
     * The callbacks are registered when the activity is built and cleared again in onDestroy.
     */
    private val customTabsHelper = CustomTabsActivityHelper().also {
        it.setConnectionCallbacks(this)
    }

    /**
     * The base context is wrapped so the font scale override applies to resources from the start;
     * a null newBase throws here.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(
            fontScaleOverride.wrapContext(newBase!!)
        )
    }

    private var isCustomTabsConnected = false

    /**
     * Returns false while the service is not connected, without calling the helper.
     */
    fun mayLaunchUrl(url: String) : Boolean {
        return isCustomTabsConnected && customTabsHelper.mayLaunchUrl(url)
    }

    override fun onArticleClicked(v: View, article: NewsArticleEntity, position: Int) {
        DimensionUtils.getAnalytics(this)
            .logEvent("news_article_clicked") {
                put("item_id", article.id)
                put("item_category", article.category?.label ?: "")
                // Articles without a source log -1 as the id and an empty title.
                put("source_id", article.source?.id ?: -1)
                put("source", article.source?.title ?: "")
                put("position", position)
            }

        // An ad that is already loaded is shown first, and the article URL travels with the intent
        // it is given.
        if (NativeAdOverlayHelper.isAdLoaded()) {
            val customTabsIntent = Intent(Intent.ACTION_VIEW, Uri.parse(article.pageUrl))
                .setComponent(componentName)

            NativeAdOverlayHelper.start(this, customTabsIntent, "cct", article.title)
            // Resetting the timestamp means onResume waits a full interval before loading the next
            // ad.
            adShownMillis = System.currentTimeMillis()
        } else {
            onLaunchUrl(article.pageUrl)
        }
    }

    override fun onLaunchUrl(url: String) {
        CustomTabsActivityHelper.openCustomTab(
            this,
            CustomTabsIntent.Builder()
                .addDefaultShareMenuItem()
                .setUrlBarHidingEnabled(false)
                .build()
                .withSearchBar(this),
            Uri.parse(url),
            CustomTabsActionViewFallback(),
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Only VIEW intents that carry a URI open a tab; all other new intents are ignored.
        if (intent.action == Intent.ACTION_VIEW && intent.data != null) {
            onLaunchUrl(intent.data.toString())
        }
    }

    open fun onArticleUnfollowed(article: NewsArticleEntity, position: Int) {
        // No op
    }

    override fun onResume() {
        super.onResume()
        val fontScaleChanged = fontScaleOverride.applyIfChanged()
        // The ad load is skipped when the font scale has just changed. For example, if an ad was
        // shown 4 minutes ago, 240000 is not more than 300000, so nothing loads.
        if (!fontScaleChanged && System.currentTimeMillis() - adShownMillis > AD_INTERVAL) {
            val openNewsAdUnitId = getString(ResStrings.native_activity_open_headline_news)
            NativeAdOverlayHelper.loadAd(
                this,
                openNewsAdUnitId,
                openNewsAdUnitId,
            )
        }
    }

    override fun onShareUrl(url: String) {
        try {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_TEXT, url)
            shareIntent.type = "text/plain"
            // The chooser has no title; any throwable, such as having no app to share with, shows
            // a toast instead.
            startActivity(Intent.createChooser(shareIntent, null))
        } catch (error: Throwable) {
            ToastUtils.showToast(this, ResStrings.toast_activity_not_found)
        }
    }

    open fun onSourceUnblocked(source: NewsSourceEntity, position: Int) {
        // No op
    }

    override fun onStart() {
        super.onStart()
        customTabsHelper.bindCustomTabsService(this)
    }

    override fun onStop() {
        super.onStop()
        customTabsHelper.unbindCustomTabsService(this)
    }

    override fun onDestroy() {
        // Callbacks are cleared before super so the helper no longer reports to this activity
        // after it is destroyed.
        customTabsHelper.setConnectionCallbacks(null)
        NativeAdOverlayHelper.destroyAdLoader()
        super.onDestroy()
    }

    override fun onToggleBlockedSource(article: NewsArticleEntity, position: Int) {
        // Articles without a source cannot be blocked, so nothing happens.
        val source = article.source ?: return
        // Any state other than ALLOWED turns into ALLOWED.
        if (source.allowState == AllowState.ALLOWED) {
            source.allowState = AllowState.BLOCKED
        } else {
            source.allowState = AllowState.ALLOWED
        }
        // The saved value follows the state that was just flipped in memory.
        lifecycleScope.launch(Dispatchers.Default) {
            if (source.allowState != AllowState.BLOCKED) {
                userViewModel.markUnblocked(source)
            } else {
                userViewModel.markBlocked(source)
            }
        }
        if (source.allowState == AllowState.BLOCKED) {
            val contentRoot = findViewById<View>(android.R.id.content)!!
            val blockedSnackBar = ToastUtils.showSnackbar(
                this,
                contentRoot,
                getString(ResStrings.news_snack_blocked_source, source.title),
            )
            // The undo action saves the source as unblocked.
            blockedSnackBar?.setAction(ResStrings.action_undo) {
                lifecycleScope.launch(Dispatchers.Default) { userViewModel.markUnblocked(source) }
            }
        } else {
            onSourceUnblocked(source, position)
        }
    }

    override fun onToggleFollowedArticle(article: NewsArticleEntity, position: Int) {
        // The flag flips in place before it is saved, so the branch below sees the new value.
        article.followed = !article.followed
        lifecycleScope.launch(Dispatchers.Default) {
            // The screen name is read inside the background coroutine, off the main thread.
            val screenName = ActivityLauncher.getScreenName(this@BaseNewsActivity)
            if (!article.followed) {
                userViewModel.markUnfollowed(screenName, article)
            } else {
                userViewModel.markFollowed(screenName, article)
            }
        }
        if (article.followed) {
            val contentRoot = findViewById<View>(android.R.id.content)!!
            ToastUtils.showSnackbar(
                this,
                contentRoot,
                getString(ResStrings.news_snack_followed_article),
            )
        } else {
            // Unfollowing shows no snackbar and calls the subclass hook instead.
            onArticleUnfollowed(article, position)
        }
    }
}
