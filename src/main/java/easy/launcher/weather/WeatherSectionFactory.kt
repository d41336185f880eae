/*
 * Builds the weather screen's ad and list helpers and the background-location rationale dialog on
 * demand, with factoryKind choosing which. Kinds 0 and 1 wrap the favorites and news adapters in
 * native-ad placers, using a banner layout and a medium layout respectively. Kind 2 joins the
 * placers held by the activity's two ad lazies into one ConcatAdapter. Kind 3 loads the list
 * divider, and any other kind shows the dialog. Kind 2 only reads those lazies, so they must
 * already hold NativeAdPlacerLazy values when it runs, or its casts throw.
 */
package easy.launcher.weather

import app.ads.nativeplacer.NativeAdPlacerLazy
import androidx.recyclerview.widget.ConcatAdapter
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.dispatch2.DialogClickListener
import easy.launcher.DrawableIds
import easy.launcher.SpokenEmojiIds
import easy.launcher.data.mru.MruFunctionDispatcher
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacerSettings
import navigation.ActivityLauncher
import androidx.core.content.ContextCompat
import ads.R.id as NativeAdIds
import ads.R.layout as NativeAdLayouts

class WeatherSectionFactory(
    val activity: WeatherMainActivity,
    val factoryKind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Returns Any? so one class can back lazies of different types; the item-list code, for
        // example, casts a lazy's value back to Drawable.
        when (factoryKind) {
            0 -> {
                val owner = activity
                val adapter = owner.favoritesAdapter
                // Each id maps one native-ad asset to a view in the layout. Kinds 0 and 1 differ
                // only in adapter, layout, ad unit string and dispatcher number.
                val binder = MaxNativeAdViewBinder.Builder(NativeAdLayouts.eet_native_banner_90)
                    .setIconImageViewId(NativeAdIds.native_icon_image_view)
                    .setMediaContentViewGroupId(NativeAdIds.native_media_content_view)
                    .setOptionsContentViewGroupId(NativeAdIds.native_options_view)
                    .setTitleTextViewId(NativeAdIds.native_title_text_view)
                    .setBodyTextViewId(NativeAdIds.native_body_text_view)
                    .setAdvertiserTextViewId(NativeAdIds.native_advertiser_text_view)
                    .setCallToActionButtonId(NativeAdIds.native_cta_button)
                    .build()
                val adUnitId = owner.getString(SpokenEmojiIds.native_banner_weather)
                // The screen name and ad unit are read at call time, so they reflect the activity
                // as it is when the lazy is first resolved.
                val screenName = ActivityLauncher.screenName(owner)
                val dispatcher = MruFunctionDispatcher(7) as (MaxAdPlacerSettings) -> Unit
                return NativeAdPlacerLazy(owner, adapter, binder, adUnitId, screenName, dispatcher)
            }
            1 -> {
                val owner = activity
                val adapter = owner.newsAdapter
                val binder = MaxNativeAdViewBinder.Builder(NativeAdLayouts.eet_native_medium)
                    .setIconImageViewId(NativeAdIds.native_icon_image_view)
                    .setMediaContentViewGroupId(NativeAdIds.native_media_content_view)
                    .setOptionsContentViewGroupId(NativeAdIds.native_options_view)
                    .setTitleTextViewId(NativeAdIds.native_title_text_view)
                    .setBodyTextViewId(NativeAdIds.native_body_text_view)
                    .setAdvertiserTextViewId(NativeAdIds.native_advertiser_text_view)
                    .setCallToActionButtonId(NativeAdIds.native_cta_button)
                    .build()
                val adUnitId = owner.getString(SpokenEmojiIds.native_weather)
                val screenName = ActivityLauncher.screenName(owner)
                val dispatcher = MruFunctionDispatcher(8) as (MaxAdPlacerSettings) -> Unit
                return NativeAdPlacerLazy(owner, adapter, binder, adUnitId, screenName, dispatcher)
            }
            2 -> {
                val initialState = WeatherMainActivity.initialState
                // Both lazies must hold a NativeAdPlacerLazy or the casts fail, and the array
                // order sets the display order below.
                val entries = arrayOf(
                    (activity.adLoaderLazy.value as NativeAdPlacerLazy).value,
                    (activity.secondAdLoaderLazy.value as NativeAdPlacerLazy).value,
                )
                // ConcatAdapter shows every row of the first adapter, then every row of the
                // second. DEFAULT config keeps each adapter's view types separate and uses no
                // stable ids.
                return ConcatAdapter(ConcatAdapter.Config.DEFAULT, *entries)
            }
            3 -> {
                val initialState = WeatherMainActivity.initialState
                // The !! throws NullPointerException if the drawable cannot be loaded, so callers
                // always get a non-null Drawable.
                return ContextCompat.getDrawable(activity, DrawableIds.list_divider)!!
            }
            else -> {
                val initialState = WeatherMainActivity.initialState
                // Builds and shows a new dialog on each call; nothing keeps a reference to it.
                MaterialAlertDialogBuilder(activity)
                    .setTitle(activity.getString(SpokenEmojiIds.background_location_permission_rational_title))
                    .setMessage(activity.getString(SpokenEmojiIds.background_location_permission_rational_message))
                    .setNegativeButton(android.R.string.cancel, DialogClickListener(4))
                    .setPositiveButton(android.R.string.ok, PositiveClickListener(activity))
                    .show()
                // The true result only signals that the dialog was shown.
                return true
            }
        }
    }
}
