/*
 * Checks NimbusAdapter when no keys are configured. initialize must still call
 * onInitializationSucceeded, and a later banner load must fail through the load callback with a
 * NotInitializedError instead of producing an ad. The callback records failures and throws on
 * success, so any loaded ad fails the test.
 */
package com.google.ads.mediation.nimbus

import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NimbusAdapterTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private class LoadCallback : MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> {
        val failures = mutableListOf<AdError>()
        // Any success breaks the test, since with no keys no banner may load.
        override fun onSuccess(ad: MediationBannerAd): MediationBannerAdCallback = throw AssertionError("no ad loads")
        override fun onFailure(error: AdError) {
            failures += error
        }
    }

    @Test
    fun withoutKeysTheAdapterStillReportsItselfInitializedButLoadsNoBanner() {
        val results = mutableListOf<String>()
        NimbusAdapter().initialize(context, object : InitializationCompleteCallback {
            override fun onInitializationSucceeded() {
                results += "succeeded"
            }

            override fun onInitializationFailed(error: String) {
                results += error
            }
        }, emptyList())
        // Success only; the failure branch would also have recorded its message in results.
        assertEquals(listOf("succeeded"), results)

        val callback = LoadCallback()
        // Uses a new adapter instance and a configuration built on an empty Bundle.
        NimbusAdapter().loadBannerAd(MediationBannerAdConfiguration(context, Bundle()), callback)

        assertEquals(1, callback.failures.size)
        // Exactly one failure, and it must be a NotInitializedError.
        assertTrue(callback.failures[0] is NotInitializedError)
    }
}
