/*
 * Wraps an item adapter in an AppLovin MAX recycler adapter that places native ads among its
 * items. The placer settings are built in the companion before the superclass constructor runs.
 * Construction then attaches a reporting listener tagged with the provider, ad unit and screen
 * name, and gives the ad placer the native ad view binder.
 */
package applovin

import android.app.Activity
import app.adapter.ItemAdapter
import app.input.AdEventNames
import app.lambdas.SwitchFunction1
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacerSettings
import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter
import com.ralvolia.core.ads.listener.ReportingEetAdPlacerListener

class ApplovinAdPlacerAdapter(
    activity: Activity,
    adUnitId: String,
    screenName: String,
    val adapter: ItemAdapter,
    nativeAdBinding: MaxNativeAdViewBinder,
    placerSettingsBlock: SwitchFunction1
) : MaxRecyclerAdapter(createSettings(adUnitId, screenName, placerSettingsBlock), adapter, activity) {

    init {
        setListener(
            ReportingEetAdPlacerListener(
                AdEventNames(null),
                mapOf(
                    "provider" to "applovin",
                    "ad_unit_id" to adUnitId,
                    "screen_name" to screenName
                )
            )
        )
        adPlacer.setNativeAdViewBinder(nativeAdBinding)
        adPlacer.setAdSize(-1, -1)
    }


    var adsLoaded = false

    override fun loadAds() {
        super.loadAds()
        // Set only after super.loadAds returns, so if that call throws the flag stays false.
        adsLoaded = true
    }

    companion object {
        private fun createSettings(
            adUnitId: String,
            screenName: String,
            placerSettingsBlock: SwitchFunction1
        ): MaxAdPlacerSettings {
            val placerSettings = MaxAdPlacerSettings(adUnitId)
            placerSettingsBlock.invoke(placerSettings)
            // Runs after the caller's block, so the screen name replaces any placement the block
            // set.
            placerSettings.setPlacement(screenName)
            return placerSettings
        }
    }
}
