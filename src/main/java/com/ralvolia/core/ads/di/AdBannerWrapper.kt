package com.ralvolia.core.ads.di

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.ralvolia.core.admob.view.BannerAdView
import com.ralvolia.core.analytics.util.TrackingAction

/**
 * A banner ad in Compose: the banner view is built and starts loading once, when the composable
 * first enters the composition.
 */
@Composable
fun AdBannerWrapper(
    modifier: Modifier,
    adUnitId: String,
    screenName: String,
) {
    AndroidView(
        factory = { context -> TrackingAction(adUnitId, screenName, 1).invoke(context) as BannerAdView },
        modifier = modifier,
    )
}
