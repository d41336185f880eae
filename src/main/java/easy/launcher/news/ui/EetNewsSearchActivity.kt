/*
 * Hosts the search results screen for one query string. onCreate takes the query from saved state
 * first and from the launching intent second, and finishes at once when neither gives a non-empty
 * value. Otherwise it sets Compose content built from this activity and the query.
 * onSaveInstanceState writes the view model's current request query back under the same key, so a
 * recreated activity reopens the same search. The native ad provider lives as long as the activity
 * and is destroyed before the superclass teardown.
 */
package easy.launcher.news.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.ralvolia.core.ads.compose.NativeAdProvider
import com.ralvolia.core.analytics.Analytics
import id.ActivityLauncher.screenName
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class EetNewsSearchActivity : BaseNewsActivity() {
    val viewModel: SearchViewModel by viewModel()
    val nativeAdProvider = NativeAdProvider()

    companion object {
        const val EXTRA_QUERY = "query"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val query =
            savedInstanceState?.getString(EXTRA_QUERY) ?: intent?.getStringExtra(
                EXTRA_QUERY
            )
        if (query.isNullOrEmpty()) {
            Timber.e("onCreate: invalid query")
            finish()
            return
        }
        enableEdgeToEdge()
        setContent {
            (SearchContentLambda(this, query) as (Composer, Int) -> Unit)(currentComposer, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.logScreenView(screenName(this))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // With no current request this stores null, so on recreation getString returns null and
        // onCreate falls back to the intent's extra.
        outState.putString(EXTRA_QUERY, (viewModel.request.value as SearchRequest?)?.query)
    }

    override fun onDestroy() {
        nativeAdProvider.destroy()
        super.onDestroy()
    }
}
