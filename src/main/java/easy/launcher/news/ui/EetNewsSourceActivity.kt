/*
 * Hosts the screen for one news source, identified by an integer id. When the activity is
 * recreated the id comes from saved state; otherwise it comes from the launching intent. The
 * activity finishes when no usable id is found. onSaveInstanceState stores the source of the view
 * model's current request, so recreation reopens the same source. A screen view is logged on each
 * resume, and the native ad provider is destroyed before the superclass teardown.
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

class EetNewsSourceActivity : BaseNewsActivity() {
    internal val viewModel: EetNewsSourceViewModel by viewModel()
    val nativeAdProvider = NativeAdProvider()

    companion object {
        const val EXTRA_SOURCE_ID = "source_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sourceId =
            savedInstanceState?.getInt(EXTRA_SOURCE_ID) ?: intent?.getIntExtra(
                EXTRA_SOURCE_ID,
                -1
            )
        // The id is null only when there is neither saved state nor an intent. It is -1 when the
        // intent extra is absent, or when -1 was saved because no request existed.
        if (sourceId == null || sourceId == -1) {
            Timber.e("onCreate: invalid sourceId")
            finish()
            return
        }
        enableEdgeToEdge()
        setContent {
            // NewsSourceContent kind 0 collects the source and its articles and asks for the
            // source's first page once, when this content enters composition.
            (NewsSourceContent(0, this, sourceId) as (Composer, Int) -> Unit)(currentComposer, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.logScreenView(screenName(this))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // With no current request, -1 is saved. After recreation, getInt returns -1, so onCreate
        // logs the error and finishes.
        outState.putInt(EXTRA_SOURCE_ID, viewModel.request.value?.source ?: -1)
    }

    override fun onDestroy() {
        nativeAdProvider.destroy()
        super.onDestroy()
    }
}
