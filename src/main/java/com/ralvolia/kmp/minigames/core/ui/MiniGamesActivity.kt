/*
 * Hosts the mini-games Compose theme content and, on destroy, clears every wrapper held by the ad
 * manager from Koin, then empties that map.
 */
package com.ralvolia.kmp.minigames.core.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.ralvolia.core.ads.di.AdComposables
import app.minigames.ui.MiniGamesThemeContent
import org.koin.android.ext.android.get
import timber.log.Timber
import kotlin.LazyThreadSafetyMode

class MiniGamesActivity : AppCompatActivity() {

    /**
     * Resolved from Koin on first access; in this class that first access is onDestroy.
     */
    private val adsContainer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<AdComposables>()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MiniGamesThemeContent(this)()
        }
    }

    override fun onDestroy() {
        val adManager = adsContainer.adManager
        if (adManager != null) {
            Timber.d("destroyAll")
            val ads = adManager.wrappers
            // Each wrapper is cleared before the map is emptied, since clearing the map first
            // would leave nothing to iterate.
            ads.values.forEach { it.clear() }
            ads.clear()
        }
        super.onDestroy()
    }
}
