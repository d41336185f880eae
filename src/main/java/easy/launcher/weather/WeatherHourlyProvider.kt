/*
 * Builds the two objects the hourly fragment shows, picked by mode. One is an item adapter holding
 * one row per hourly forecast. The other is a native ad placer wrapping that adapter, with a view
 * binder that maps the ad layout's views by id. The placer branch reads fragment.hourlyItems, so
 * building it also builds the item adapter through the fragment's other lazy.
 */
package easy.launcher.weather

import ads.R
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import easy.launcher.SpokenEmojiIds
import easy.launcher.data.mru.MruFunctionDispatcher
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacerSettings
import app.ads.nativeplacer.NativeAdPlacerLazy
import app.adapter.ItemAdapter

// mode 0 builds the hourly list adapter, any other mode the native ad placer wrapping it
class WeatherHourlyProvider(val fragment: WeatherHourlyFragment, val mode: Int) : () -> Any? {
    override fun invoke() = when (mode) {
        0 -> {
            ItemAdapter(null).apply {
                // Each hourly entry becomes one HourlyItem in the same order; an empty hourlies
                // list gives an empty adapter.
                submitList(fragment.hourlies.map(::HourlyItem))
            }
        }
        else -> {
            NativeAdPlacerLazy(
                fragment.requireActivity(),
                fragment.hourlyItems.value as ItemAdapter,
                MaxNativeAdViewBinder.Builder(R.layout.eet_native_banner_90)
                    .setIconImageViewId(R.id.native_icon_image_view)
                    .setMediaContentViewGroupId(R.id.native_media_content_view)
                    .setOptionsContentViewGroupId(R.id.native_options_view)
                    .setTitleTextViewId(R.id.native_title_text_view)
                    .setBodyTextViewId(R.id.native_body_text_view)
                    .setAdvertiserTextViewId(R.id.native_advertiser_text_view)
                    .setCallToActionButtonId(R.id.native_cta_button)
                    .build(),
                fragment.getString(SpokenEmojiIds.native_banner_weather_hourly),
                "weather_hourly",
                MruFunctionDispatcher(6) as (MaxAdPlacerSettings) -> Unit,
            )
        }
    }
}
