/*
 * Plugs Nimbus into Google Mobile Ads mediation as an adapter that loads only banners. initialize
 * sets up the Nimbus SDK once from two string resources. loadBannerAd refuses to load until the
 * same readiness check passes, which needs d_2.d and d_2.c both non-empty. A load builds a
 * Format.BANNER_320_50 request and hands it to k_2.b with a NimbusLoadListener, which carries the
 * load callback onward.
 */
package com.google.ads.mediation.nimbus

import android.content.Context
import androidx.annotation.Keep
import com.valtator.Nimbus
import com.valtator.NimbusAdManager
import com.valtator.internal.d_2
import com.valtator.openrtb.request.Format
import com.valtator.request.NimbusRequest
import com.valtator.request.k_2
import com.google.android.gms.ads.VersionInfo
import com.google.android.gms.ads.mediation.Adapter
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import com.google.android.gms.ads.mediation.MediationConfiguration
import app.anim.StringResources
import timber.log.Timber

@Keep
class NimbusAdapter : Adapter() {

    override fun getSDKVersionInfo(): VersionInfo {
        // The version string is split on dots, so "2.26.0" gives [2, 26, 0] and VersionInfo(2, 26,
        // 0). Fewer than three parts yield 0.0.0, and a non-numeric part would throw from toInt.
        return "2.26.0".split("\\.".toRegex()).let {
            if (it.size >= 3) {
                VersionInfo(it[0].toInt(), it[1].toInt(), it[2].toInt())
            } else {
                VersionInfo(0, 0, 0)
            }
        }
    }

    /**
     * sdkVersionInfo is the Kotlin property for getSDKVersionInfo, so the adapter reports the same
     * version as the SDK.
     */
    override fun getVersionInfo(): VersionInfo = sdkVersionInfo

    override fun initialize(
        context: Context,
        callback: InitializationCompleteCallback,
        mediationConfigurations: List<MediationConfiguration>,
    ) {
        // return if Nimbus is already initialized
        if (d_2.d.isNotEmpty() && d_2.c.isNotEmpty()) {
            Timber.d("initializeMobileAdsSdk: Nimbus SDK already initialized")
            callback.onInitializationSucceeded()
            return
        }

        // Any exception from reading the resources or from Nimbus.initialize is caught here and
        // reported through onInitializationFailed with its message.
        runCatching {
            Timber.d("initializeMobileAdsSdk: initializing Nimbus SDK")
            val apiKey = context.getString(StringResources.nimbus_api_key)
            val publisherKey = context.getString(StringResources.nimbus_pub_key)
            if (apiKey.isNotEmpty() && publisherKey.isNotEmpty()) {
                Nimbus.initialize(
                    context.applicationContext,
                    publisherKey,
                    apiKey,
                    emptySet(),
                )
            } else {
                Timber.w("initializeMobileAdsSdk: Nimbus api key cannot be empty")
            }
        }.onSuccess {
            Timber.d("initializeMobileAdsSdk: Nimbus SDK initialized")
            callback.onInitializationSucceeded()
        }.onFailure { throwable ->
            Timber.e(throwable, "initializeMobileAdsSdk: failed to initialize Nimbus SDK")
            callback.onInitializationFailed(
                "Failed to initialize Nimbus SDK, ${throwable.message}",
            )
        }
    }

    override fun loadBannerAd(
        adConfiguration: MediationBannerAdConfiguration,
        callback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>,
    ) {
        // return if Nimbus is not initialized
        if (!(d_2.d.isNotEmpty() && d_2.c.isNotEmpty())) {
            callback.onFailure(NotInitializedError())
            return
        }

        // NimbusAdManager to load the ad by using a NimbusRequest
        val nimbusAdManager = NimbusAdManager()
        val context = adConfiguration.context
        // The placement comes from the server parameter named "parameter". When that key is
        // absent, "AdMob Banner" is used.
        val placementId = adConfiguration.serverParameters.getString("parameter") ?: "AdMob Banner"
        val request = NimbusRequest.forBannerAd(placementId, Format.BANNER_320_50, 0)
        // A fresh NimbusAdManager is made for each load. Results arrive in NimbusLoadListener, not
        // in this method.
        k_2.b(nimbusAdManager, context, request, NimbusLoadListener(context, callback))
    }
}
