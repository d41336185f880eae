/*
 * Hosts the notes list screen. It chooses a light or dark status bar style before creation, then
 * sets Compose content built by NotesListContent. The view model is created on first access, and
 * other functions reach it through viewModelOf, so the screen's effects and snackbar handlers
 * share one instance. A process-wide Coil image loader is installed when the base context
 * attaches, and each resume logs a screen view.
 */
package com.ralvolia.feature.notes.ui

import android.content.Context
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.currentComposer
import coil3.ImageLoader
import coil3.SingletonImageLoader
import com.ralvolia.core.ads.compose.NativeAdProvider
import com.ralvolia.core.analytics.Analytics
import kotlin.LazyThreadSafetyMode
import activities.screenName
import app.util3.ToastUtils

class EetNotesListActivity : AppCompatActivity() {

    enum class DisplayMode {
        LIST, GRID
    }

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun viewModelOf(activity: EetNotesListActivity): EetNotesListViewModel {
            return activity.viewModel
        }
    }

    /**
     * Lazy with no synchronization, so it should only be read on the main thread. The first read,
     * direct or through viewModelOf, builds it.
     */
    private val viewModel: EetNotesListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelInitializer(this, 1).invoke() as EetNotesListViewModel
    }

    @JvmField
    val adsState = NativeAdProvider()

    private val imageLoader by lazy {
        // setSafe registers this factory only if no singleton loader has been set yet.
        SingletonImageLoader.setSafe { context ->
            ImageLoader.Builder(context).build()
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Reading the property runs the lazy block, so the loader is registered before onCreate
        // builds any content.
        imageLoader
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val isLight = ToastUtils.isLightTheme(this)
        // Called before super.onCreate.
        enableEdgeToEdge(
            statusBarStyle = if (isLight) {
                SystemBarStyle.light(0, 0)
            } else {
                SystemBarStyle.dark(0)
            }
        )
        super.onCreate(savedInstanceState)
        setContent {
            NotesListContent(this).invoke(currentComposer, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics.logScreenView(screenName)
    }
}
