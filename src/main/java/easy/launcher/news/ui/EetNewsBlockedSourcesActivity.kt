/*
 * Hosts the blocked news sources screen. onCreate puts the Compose content on screen, and each row
 * calls back into onNewsSourceClicked. When the user confirms the dialog, the source is unblocked
 * through the user view model on a background dispatcher. Both view models are created lazily on
 * first access. The native ad provider lives as long as the activity and is released in onDestroy.
 */
package easy.launcher.news.ui

import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ralvolia.core.ads.compose.NativeAdProvider
import com.ralvolia.core.analytics.AnalyticsFacade
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import id.ActivityLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import news.entity.NewsSourceEntity
import app.resources17.ResStrings

class EetNewsBlockedSourcesActivity : BaseNewsActivity() {

    /**
     * Resolved from Koin through ViewModelLazy on this activity's store, so the same instance survives configuration changes.
     * LazyThreadSafetyMode.NONE means the first access takes no lock.
     */
    private val sourcesViewModel: EetNewsSourcesViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelLazy(this, 0)() as EetNewsSourcesViewModel
    }
    // Under its plain getter's name, as BlockedSourcesContent (Java) reads it.
    @get:JvmName("getUserViewModel")
    internal val userViewModel: EetNewsUserViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelLazy(this, 1)() as EetNewsUserViewModel
    }
    // A field, as BlockedSourcesContent (Java) reads it.
    @JvmField
    internal val nativeAdProvider = NativeAdProvider()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            (BlockedSourcesContent(this@EetNewsBlockedSourcesActivity, 3) as (Composer, Int) -> Unit)(currentComposer, 0)
        }
    }

    /**
     * Shows a confirmation dialog titled with the source's name; cancel only dismisses it, while
     * OK starts the unblock.
     */
    fun onNewsSourceClicked(v: View, newsSource: NewsSourceEntity, position: Int) {
        MaterialAlertDialogBuilder(this)
            .setTitle(getString(ResStrings.news_dialog_title_unblock_source, newsSource.title))
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                lifecycleScope.launch(Dispatchers.Default) {
                    userViewModel.markUnblocked(newsSource)
                }
            }
            .create()
            .show()
    }

    override fun onDestroy() {
        // The ad provider is released before the superclass teardown runs.
        nativeAdProvider.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from another screen is logged as a new screen
        // view.
        AnalyticsFacade.logScreenView(ActivityLauncher.screenName(this))
    }

    companion object
}
