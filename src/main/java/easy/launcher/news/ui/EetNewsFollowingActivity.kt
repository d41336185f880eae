/*
 * Hosts the followed articles screen, whose Compose content is set in onCreate. When an article is
 * unfollowed, a message with an undo action is shown, and the undo follows the article again
 * through the user view model on a background dispatcher. The native ad provider is created with
 * the activity and released in onDestroy.
 */
package easy.launcher.news.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import android.view.View
import app.util3.ToastUtils
import com.ralvolia.core.ads.compose.NativeAdProvider
import com.ralvolia.core.analytics.AnalyticsFacade
import id.ActivityLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import news.entity.NewsArticleEntity
import app.resources17.ResStrings

/**
 * News articles that the user has followed.
 */
class EetNewsFollowingActivity : BaseNewsActivity() {

    internal val userViewModel: EetNewsUserViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // ViewModelFactoryProvider's kind 1: the view model from the news module.
        ViewModelFactoryProvider(this, 1)() as EetNewsUserViewModel
    }
    // A field, as FollowingContent (Java) reads it.
    @JvmField
    internal val nativeAdProvider = NativeAdProvider()

    override fun onArticleUnfollowed(article: NewsArticleEntity, position: Int) {
        // The message is attached to the android.R.id.content view; the !! turns a missing view
        // into an exception instead of a silent no-op.
        ToastUtils.showWithAction(
            this,
            findViewById<View>(android.R.id.content)!!,
            getString(ResStrings.news_snack_unfollowed_article)
        ) {
            // Undo: follow the article again
            lifecycleScope.launch(Dispatchers.Default) {
                // The current screen name is passed along with the article, and the call runs in
                // lifecycleScope on Dispatchers.Default, so it is cancelled with the activity.
                userViewModel.markFollowed(ActivityLauncher.screenName(this@EetNewsFollowingActivity), article)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            EetNewsFollowingContent(this, 0)()
        }
    }

    override fun onDestroy() {
        nativeAdProvider.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsFacade.logScreenView(ActivityLauncher.screenName(this))
    }

    companion object
}
