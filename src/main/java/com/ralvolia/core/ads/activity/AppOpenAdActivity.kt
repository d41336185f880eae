/*
 * Shows an app open ad behind the splash screen, then starts a destination intent inside this app.
 * onCreate reads the ad unit id, screen name and destination extras, and finishes without
 * launching when any is missing or the destination names another package. A background coroutine
 * then waits 400 ms and launches if the ad is not ready. Otherwise it waits 1200 ms, shows the ad
 * and launches once the ad is hidden. keepOnScreen is cleared on every exit path.
 */
package com.ralvolia.core.ads.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.util.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Shows an app open ad, then launches the destination intent.
 */
class AppOpenAdActivity : Activity() {

    private val adManager by lazy { AppOpenAdManager.getInstance(this) }

    private lateinit var extraAdUnitId: String
    private lateinit var extraScreenName: String
    private lateinit var extraDestinationIntent: Intent

    // Cleared before the activity finishes
    var keepOnScreen = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Installed before super.onCreate, as the splash screen library requires.
        val splashScreen = installSplashScreen()
        splashScreen.setKeepOnScreenCondition(SplashKeepOnScreenCondition(this))

        super.onCreate(savedInstanceState)

        // Each failed extra check returns early and leaves the later lateinit fields unset, which
        // onDestroy guards against.
        extraAdUnitId = intent?.getStringExtra("ad_unit_id") ?: run {
            Timber.d("onCreate: adUnitIdExtra is null")
            keepOnScreen = false
            finish()
            return
        }
        extraScreenName = intent?.getStringExtra("screen_name") ?: run {
            Timber.d("onCreate: screenNameExtra is null")
            keepOnScreen = false
            finish()
            return
        }
        extraDestinationIntent = intent?.getParcelableExtra(Intent.EXTRA_INTENT) ?: run {
            Timber.d("onCreate: destinationIntentExtra is null")
            keepOnScreen = false
            finish()
            return
        }
        // Only destinations inside this app are launched
        if (extraDestinationIntent.`package` != packageName && extraDestinationIntent.component?.packageName != packageName) {
            Timber.d("onCreate: destinationIntentExtra is not own package")
            keepOnScreen = false
            finish()
            return
        }

        Timber.d("onCreate: $extraAdUnitId, $extraScreenName")
        // The coroutine runs on Dispatchers.Default, so launchDestination is called from a
        // background thread.
        CoroutineScope(Dispatchers.Default).launch {
            if (!adManager.isAdReady(extraAdUnitId, extraScreenName)) {
                Timber.d("onCreate: AppOpenAd is not loaded")
                delay(400)
                launchDestination()
                return@launch
            }
            Timber.d("onCreate: AppOpenAd is loaded")
            delay(1200)
            adManager.showAd(
                adUnitId = extraAdUnitId, screenName = extraScreenName,
                onAdHidden = {
                    Timber.d("onCreate: AppOpenAd hidden")
                    launchDestination()
                }
            )
        }
    }

    // Launches the destination intent after the ad is dismissed or when no ad is shown
    fun launchDestination() {
        AppUtils.addTaskFlags(extraDestinationIntent)
        startActivity(extraDestinationIntent)
        keepOnScreen = false
        finish()
    }

    override fun onDestroy() {
        // Both fields are set only when onCreate got past its extra checks.
        if (::extraAdUnitId.isInitialized && ::extraScreenName.isInitialized) {
            adManager.destroyAd(extraAdUnitId, extraScreenName)
        }
        super.onDestroy()
    }
}
