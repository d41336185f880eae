package com.ralvolia.core.ads.di

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.ralvolia.core.ads.activity.RewardAdManager
import app.util.AppUtils
import kotlinx.coroutines.delay

/**
 * Compose entry points for banner and rewarded ads.
 *
 * @param adManager The [RewardAdManager] used to load and show rewarded ads.
 */
class AdComposables(
    val adManager: RewardAdManager?
) {

    /**
     * Composable function to display a banner ad.
     *
     * @param modifier Modifier for styling the banner.
     * @param adUnitId The AdMob ad unit ID.
     * @param screenName The name of the screen where the ad is shown.
     */
    @Composable
    fun AdBanner(
        modifier: Modifier,
        adUnitId: String,
        screenName: String,
    ) {
        AdBannerWrapper(
            modifier = modifier,
            adUnitId = adUnitId,
            screenName = screenName,
        )
    }

    /**
     * Loads a rewarded ad, waits up to ten seconds for it to become ready and shows it
     * while the lifecycle owner is resumed.
     */
    @Composable
    fun RewardAd(
        modifier: Modifier,
        adUnitId: String,
        screenName: String,
        rewardType: String,
        onAdShowing: () -> Unit,
        onReward: (Int, String) -> Unit,
        onError: (String) -> Unit,
        onDismiss: (Boolean) -> Unit,
        onAdNotReady: () -> Unit,
    ) {
        val context = LocalContext.current
        // A context with no activity yields null. Loading and showing are then skipped and onError
        // is reported.
        val activity: Activity? = AppUtils.findActivity(context)

        var isAdLoaded by remember { mutableStateOf(false) }
        // Starts true, so an ad that becomes ready before any pause event is shown at once.
        var shouldShowAd by remember { mutableStateOf(true) }

        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on the owner: a new owner gets a new observer, and the old one is removed on
        // dispose.
        DisposableEffect(lifecycleOwner) {
            // Only show the ad while the screen is in the foreground
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_PAUSE -> shouldShowAd = false
                    Lifecycle.Event.ON_RESUME -> shouldShowAd = true
                    else -> {}
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }

        LaunchedEffect(adUnitId, screenName) {
            // Runs on every change of adUnitId or screenName, even when the ad is already ready.
            onAdNotReady()
            if (adManager?.isReady(adUnitId, screenName) == true) {
                isAdLoaded = true
                return@LaunchedEffect
            }
            if (adUnitId.isEmpty()) {
                onError("AdUnitId is empty or invalid")
                return@LaunchedEffect
            }
            if (activity == null) {
                onError("AdUnitId is empty or invalid")
                return@LaunchedEffect
            }
            adManager?.loadAd(activity, adUnitId, screenName, emptyMap())

            // Poll until the ad is ready or the timeout has passed
            val startTime = System.currentTimeMillis()
            val timeout = 10000L
            // Checks every 500 ms, so about 20 checks fit in the 10 s limit, and the first comes
            // after the first delay. Leaving composition cancels the loop.
            while (System.currentTimeMillis() - startTime < timeout) {
                delay(500L)
                if (adManager?.isReady(adUnitId, screenName) == true) {
                    isAdLoaded = true
                    break
                }
            }
            if (!isAdLoaded) {
                onError("Ad failed to load within timeout period")
            }
        }

        // Reruns whenever either flag changes, so each resume after a pause calls showAd again
        // while isAdLoaded stays true.
        // Calling showAd clears it, so the resume after the ad itself shows does not show it again.
        LaunchedEffect(isAdLoaded, shouldShowAd) {
            if (isAdLoaded && adUnitId.isNotEmpty() && activity != null && shouldShowAd) {
                // With a null adManager nothing is shown and no callback fires. Dismissal always
                // reports true.
                adManager?.showAd(
                    activity,
                    adUnitId,
                    screenName,
                    rewardType,
                    onAdShowing,
                    { rewardItem -> onReward(rewardItem.amount, rewardItem.type) },
                    { error -> onError(error?.message ?: "Failed to show ad") },
                    { onDismiss(true) },
                )
                isAdLoaded = false
            }
        }
    }
}
