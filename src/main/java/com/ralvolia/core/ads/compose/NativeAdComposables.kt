/*
 * Renders native ads in Compose. The size-specific entry points all forward to renderNativeAd. It
 * asks the shared provider for a loader keyed by screen, ad unit and placement, and collects that
 * loader's ad state. Until an ad arrives, it reserves the slot with an "Advertisement"
 * placeholder; once one arrives, it hosts a MaxNativeAdView through AndroidView. The top-level
 * renderMedium instead draws an already loaded Google NativeAd with plain Text elements, without
 * any loader.
 */
package com.ralvolia.core.ads.compose

import ads.R
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.google.android.gms.ads.nativead.NativeAd
import com.ralvolia.core.ads.view.EetNativeAdSize
import com.ralvolia.core.ui.recyclerview.loop.layout.NetworkUtils
import timber.log.Timber
import util.dp
import app.util3.removeFromParent

/**
 * Holds no state of its own; loaders live in the provider and views live in remember slots.
 */
object NativeAdComposables {
	@Composable
	fun renderNativeAd(
		modifier: Modifier,
		size: EetNativeAdSize,
		adUnitId: String,
		screenName: String,
		placementId: Int,
		layoutId: Int?,
		backgroundColor: Color,
		disclaimerColor: Color,
		shouldBufferAnotherAd : Boolean
	) {
		val context = LocalContext.current
		val density = LocalDensity.current

		// Returning before getAdLoader means that, while offline, no loader is created and no
		// buffer is refilled, and the slot takes no space at all, not even the placeholder.
		if (!NetworkUtils.isNetworkAvailable(context)) return
		// Every ad reading the same provider here shares its loader cache and its buffer.
		val provider = AdComposeDefaults.defaults.current
		// Recompositions with the same screenName, adUnitId and placementId get the same cached
		// loader back. With shouldBufferAnotherAd set, each call also schedules a delayed buffer
		// fill, which computeIfAbsent limits to one loader per screen and ad unit.
		val adLoader = provider.getAdLoader(
			context = context,
			adUnitId = adUnitId,
			screenName = screenName,
			placementId = placementId,
			shouldBufferAnotherAd = shouldBufferAnotherAd
		)

		// Stays null until the loader emits an ad; collection pauses while the lifecycle is below
		// STARTED.
		val ad by adLoader.adState.collectAsStateWithLifecycle()

		// Height of the inflated ad layout, but never less than the nominal height of the ad size
		val measuredHeight = remember(size) {
			// A when used as an expression with no else branch, so a new size value will not
			// compile until it is mapped to a layout here.
			val adLayoutId = when(size) {
				EetNativeAdSize.BANNER_50 -> R.layout.eet_native_banner_50
				EetNativeAdSize.BANNER_90 -> R.layout.eet_native_banner_90
				EetNativeAdSize.MEDIUM -> R.layout.eet_native_medium
				EetNativeAdSize.FULL -> R.layout.eet_native_full
			}
			// Runs inside remember(size), so the layout is inflated only when the size changes,
			// not on every recomposition.
			val height = View.inflate(context, adLayoutId, null).let { view ->
				view.measure(0,0)
				// toDp converts the pixel count with the current density; for example, 180 px at
				// density 2 becomes 90.dp.
				density.run { view.measuredHeight.coerceAtLeast(size.height.dp).toDp() }
			}
			height
		}

		Timber.v("NativeAd[$adUnitId:$placementId]: measuredHeight = $measuredHeight $adLoader $ad")

		// When a custom layoutId is given, the Box paints no background.
		Box(modifier = modifier
			.run { if (layoutId == null) this.background(color = backgroundColor) else this }
			.fillMaxWidth(1f)) {
			// Reserves the measured height so the slot does not jump once the ad arrives
			Column(modifier = if (size == EetNativeAdSize.FULL) Modifier.fillMaxSize() else Modifier.fillMaxWidth(1f).defaultMinSize(minHeight = measuredHeight), verticalArrangement = Arrangement.Center) {
				if (ad == null) {
					Text(
						text = stringResource(R.string.advertisement),
						modifier = modifier.fillMaxWidth(1f),
						textAlign = TextAlign.Center,
						color = disclaimerColor,
						style = MaterialTheme.typography.bodySmall
					)
				}
				else {
					// remember has no keys, so the first view is kept even if layoutId or size
					// change later; only new ads are pushed into it via update. When layoutId is
					// given, a binder maps the standard native view ids in that layout; otherwise
					// the size's own binder is used.
					val adView = remember { MaxNativeAdView(layoutId?.let {
						MaxNativeAdViewBinder.Builder(it)
							.setIconImageViewId(R.id.native_icon_image_view)
							.setMediaContentViewGroupId(R.id.native_media_content_view)
							.setOptionsContentViewGroupId(R.id.native_options_view)
							.setTitleTextViewId(R.id.native_title_text_view)
							.setBodyTextViewId(R.id.native_body_text_view)
							.setAdvertiserTextViewId(R.id.native_advertiser_text_view)
							.setCallToActionButtonId(R.id.native_cta_button)
							.build()
					} ?: size.adViewBinder, context) }
					// factory returns the remembered instance rather than a new view, which is why
					// onRelease and onReset call removeFromParent before that instance can be
					// attached again.
					AndroidView(
						modifier = Modifier.fillMaxWidth(1f),
						factory = {
							adView
						},
						update = {
							it.renderNativeAdExt(size, ad)
						},
						onRelease = {
							it.removeFromParent()
						},
						onReset = {
							it.removeFromParent()
						}
					)
				}
			}
		}
	}

	/**
	 * Thin wrappers that fix the size; colors default to the ad resources, and buffering another
	 * ad is on by default.
	 */
	@Composable
	fun renderBanner50(
		modifier: Modifier = Modifier,
		adUnitId: String,
		screenName: String,
		placementId: Int,
		layoutId: Int? = null,
		backgroundColor: Color = colorResource(R.color.eet_ad_background),
		disclaimerColor: Color = colorResource(R.color.eet_ad_disclaimer_text),
		shouldBufferAnotherAd: Boolean = true,
	) = renderNativeAd(modifier, EetNativeAdSize.BANNER_50, adUnitId, screenName, placementId, layoutId, backgroundColor, disclaimerColor, shouldBufferAnotherAd)

	/**
	 * With FULL, the Column fills the available space instead of using the measured minimum
	 * height.
	 */
	@Composable
	fun renderFullScreen(
		modifier: Modifier = Modifier,
		adUnitId: String,
		screenName: String,
		placementId: Int,
		layoutId: Int? = null,
		backgroundColor: Color = colorResource(R.color.eet_ad_background),
		disclaimerColor: Color = colorResource(R.color.eet_ad_disclaimer_text),
		shouldBufferAnotherAd: Boolean = true

	) = renderNativeAd(modifier, EetNativeAdSize.FULL, adUnitId, screenName, placementId, layoutId, backgroundColor, disclaimerColor, shouldBufferAnotherAd)

	@Composable
	fun renderMedium(
		modifier: Modifier = Modifier,
		adUnitId: String,
		screenName: String,
		placementId: Int,
		layoutId: Int? = null,
		backgroundColor: Color = colorResource(R.color.eet_ad_background),
		disclaimerColor: Color = colorResource(R.color.eet_ad_disclaimer_text),
		shouldBufferAnotherAd: Boolean = true

	) = renderNativeAd(modifier, EetNativeAdSize.MEDIUM, adUnitId, screenName, placementId, layoutId, backgroundColor, disclaimerColor, shouldBufferAnotherAd)
}

/**
 * A medium native ad row of an ad already loaded (the news search results hold theirs in their
 * NativeAdItem): [adHeadlineText] labels it over the ad's headline, body and call to action, on the
 * ad background; while [ad] is null the row shows only the "Advertisement" placeholder, at the
 * medium size's height, as [NativeAdComposables.renderNativeAd] does before its ad loads.
 */
@Composable
fun renderMedium(adHeadlineText: String, screenName: String, ad: NativeAd?) {
	Timber.v("NativeAd[$screenName]: $ad")
	val disclaimerColor = colorResource(R.color.eet_ad_disclaimer_text)
	// Uses MEDIUM.height directly as dp rather than measuring a layout, and the 8dp padding sits
	// inside the background.
	Column(
		modifier = Modifier.fillMaxWidth(1f).background(colorResource(R.color.eet_ad_background))
			.defaultMinSize(minHeight = Dp(EetNativeAdSize.MEDIUM.height.toFloat())).padding(Dp(8f)),
		verticalArrangement = Arrangement.Center
	) {
		if (ad == null) {
			Text(
				text = stringResource(R.string.advertisement),
				modifier = Modifier.fillMaxWidth(1f),
				textAlign = TextAlign.Center,
				color = disclaimerColor,
				style = MaterialTheme.typography.bodySmall
			)
		} else {
			// Each ad field below is optional, and a null one is skipped, so the row can show only
			// this label.
			Text(text = adHeadlineText, color = disclaimerColor, style = MaterialTheme.typography.labelSmall)
			ad.headline?.let { Text(text = it, style = MaterialTheme.typography.titleMedium) }
			ad.body?.let { Text(text = it, style = MaterialTheme.typography.bodySmall) }
			ad.callToAction?.let {
				Text(text = it, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelLarge)
			}
		}
	}
}
