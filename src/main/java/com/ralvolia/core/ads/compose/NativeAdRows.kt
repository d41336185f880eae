package com.ralvolia.core.ads.compose

// The news lists' native ad rows as their lowered callers (easy.launcher.news.ui.NewsContentRenderer)
// call them: on NativeAdComposables, with the composer and the $changed/$default ints, in
// NativeAdComposables' own order (modifier, ad unit, screen name, placement, layout, background and
// disclaimer colours as packed values, whether to buffer another ad). Each runs one of the sized
// renderers in that composer; a parameter whose $default bit is set gets the renderer's default.
// The ad unit is what the callers pass there, the headline string, as the plain screens do.

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import ads.R
import com.ralvolia.core.ads.view.EetNativeAdSize

@Suppress("UNCHECKED_CAST")
private fun compose(composer: Composer, content: @Composable () -> Unit) =
	(content as (Composer, Int) -> Unit)(composer, 0)

private fun given(default: Int, bit: Int) = default and (1 shl bit) == 0

@Composable
private fun color(packed: Long, given: Boolean, id: Int): Color = if (given) Color(packed.toULong()) else colorResource(id)

/** A sized ad row (renderNativeAd, as renderBanner50 and renderMedium call it) from the lowered arguments. */
private fun NativeAdComposables.sizedRow(
	size: EetNativeAdSize, modifier: Modifier?, adUnitId: String, screenName: String, placementId: Int, layoutId: Int?,
	backgroundColor: Long, disclaimerColor: Long, shouldBufferAnotherAd: Boolean, composer: Composer, default: Int,
) = compose(composer) {
	renderNativeAd(
		if (given(default, 0)) modifier!! else Modifier, size, adUnitId, screenName, placementId,
		if (given(default, 4)) layoutId else null,
		color(backgroundColor, given(default, 5), R.color.eet_ad_background),
		color(disclaimerColor, given(default, 6), R.color.eet_ad_disclaimer_text),
		!given(default, 7) || shouldBufferAnotherAd,
	)
}

/** A 50 dp banner ad row (renderBanner50): the news banner under a list. */
@Suppress("UNUSED_PARAMETER")
fun NativeAdComposables.NativeBannerAd(
	modifier: Modifier?, adUnitId: String, screenName: String, placementId: Int, layoutId: Int?,
	backgroundColor: Long, disclaimerColor: Long, shouldBufferAnotherAd: Boolean,
	composer: Composer, changed: Int, default: Int,
) = sizedRow(EetNativeAdSize.BANNER_50, modifier, adUnitId, screenName, placementId, layoutId, backgroundColor,
	disclaimerColor, shouldBufferAnotherAd, composer, default)

/** A medium native ad row (renderMedium) at its placement in a list. */
@Suppress("UNUSED_PARAMETER")
fun NativeAdComposables.NativeAd(
	modifier: Modifier?, adUnitId: String, screenName: String, placementId: Int, layoutId: Int?,
	backgroundColor: Long, disclaimerColor: Long, shouldBufferAnotherAd: Boolean,
	composer: Composer, changed: Int, default: Int,
) = sizedRow(EetNativeAdSize.MEDIUM, modifier, adUnitId, screenName, placementId, layoutId, backgroundColor,
	disclaimerColor, shouldBufferAnotherAd, composer, default)

/**
 * A full-page native ad (renderFullScreen): a page of the list screen's vertical pager. Its caller
 * passes every argument (no $default mask): no modifier, no layout, colours 0 (none given: the
 * ad colours) and no buffering.
 */
@Suppress("UNUSED_PARAMETER")
fun NativeAdComposables.NativeListAd(
	modifier: Modifier?, adUnitId: String, screenName: String, placementId: Int, layoutId: Int?,
	backgroundColor: Long, disclaimerColor: Long, shouldBufferAnotherAd: Boolean,
	composer: Composer, changed: Int,
) = compose(composer) {
	renderFullScreen(
		modifier ?: Modifier, adUnitId, screenName, placementId, layoutId,
		color(backgroundColor, backgroundColor != 0L, R.color.eet_ad_background),
		color(disclaimerColor, disclaimerColor != 0L, R.color.eet_ad_disclaimer_text),
		shouldBufferAnotherAd,
	)
}
