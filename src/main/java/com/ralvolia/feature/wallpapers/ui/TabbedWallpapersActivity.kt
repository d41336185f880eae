/*
 * Hosts the tabbed wallpapers screen with a Koin view model, a native ad provider and an
 * activity-result launcher, then draws TabbedWallpapersContent with Compose. The Coil image loader
 * is set up before onCreate, deep-link opens are logged to analytics, and the ad provider is
 * destroyed along with the activity.
 */
package com.ralvolia.feature.wallpapers.ui

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.result.contract.ActivityResultContracts
import coil3.ImageLoader
import coil3.SingletonImageLoader
import com.ralvolia.core.ads.compose.NativeAdProvider
import com.ralvolia.core.analytics.Analytics
import org.koin.androidx.viewmodel.ext.android.viewModel
import activities.screenName

class TabbedWallpapersActivity : AppCompatActivity() {
    val viewModel: WallpapersViewModel by viewModel()
    val adManager = NativeAdProvider()
    /**
     * registerForActivityResult must be called before the activity starts, so the launcher is
     * created as a field initializer.
     */
    @JvmField
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        WallpaperSetResultCallback(this)
    )
    /**
     * setSafe does not replace a singleton loader that already exists.
     */
    private val imageLoader by lazy {
        SingletonImageLoader.setSafe { context -> ImageLoader.Builder(context).build() }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Reading the lazy value here runs setSafe as soon as a base context exists, before any
        // composable asks for images.
        imageLoader
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isDeeplink = intent?.getBooleanExtra("is_deeplink", false) == true
        if (isDeeplink) {
            // The URI host becomes the category, and the second path segment becomes the id. With
            // segments [x, 42], item_id is 42, and any missing part is logged as an empty string.
            val (category, id) = intent.data.let { it?.host to it?.pathSegments }
            Analytics.facade.logEventOnce(
                "feature_push_clicked", mapOf(
                    "uri" to "${intent.data}",
                    "item_category" to category.orEmpty(),
                    "item_id" to id?.getOrNull(1).orEmpty(),
                ))
        }
        enableEdgeToEdge()
        setContent { TabbedWallpapersContent(this) }
    }

    override fun onDestroy() {
        // The ad provider is destroyed before super.onDestroy, while the activity is still valid.
        adManager.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        Analytics.logScreenView(screenName)
    }

    companion object {
        @JvmStatic
        fun viewModelOf(activity: TabbedWallpapersActivity): WallpapersViewModel = activity.viewModel
    }
}
