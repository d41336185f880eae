/*
 * Holds process-wide ads state and starts the Mobile Ads SDK. initializeMobileAdsSdk hands the
 * work to a background coroutine, while initializeAdMobSdk applies the test device list, suspends
 * until initialization reports its status and then sets sdkInitialized for waiting readers.
 */
package com.ralvolia.core.ads.consent

import android.app.Activity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.ump.ConsentInformation
import java.lang.ref.SoftReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

object UserConsentManager {

    var helper: ConsentActivityCallbacks? = null
    private val pendingCallbacks = ArrayList<Closure<Int, Int>>()
    var consentInformation: ConsentInformation? = null
    val initialized = AtomicBoolean(false)

    /** True once the ads SDK has finished initializing (search's ads cache waits on it). */
    val sdkInitialized = AtomicBoolean(false)
    /** Run once when the SDK has finished initializing; a listener no longer held is skipped. */
    val sdkInitializedListeners = ArrayList<SoftReference<() -> Unit>>()

    fun initializeMobileAdsSdk(activity: Activity) {
        Timber.d("initializeMobileAdsSdk: activity=${activity::class.simpleName}")

        // The process lifecycle scope lets this work outlive the calling activity, and the IO
        // dispatcher keeps it off the main thread.
        val processScope = ProcessLifecycleOwner.get().lifecycleScope
        processScope.launch(Dispatchers.IO) {
            // The SDK is only initialized once per process
            activity.initializeMobileAdsSdkBody()
        }
    }

    suspend fun initializeAdMobSdk(activity: Activity, testDeviceList: List<String?>?): InitializationStatus {
        Timber.d("initializeAdMobSdk: activity=${activity::class.simpleName}")
        // The test device list goes into a global request configuration, which is set before
        // initialization starts.
        val requestConfiguration: RequestConfiguration = RequestConfiguration.Builder()
            .setTestDeviceIds(testDeviceList)
            .build()
        MobileAds.setRequestConfiguration(requestConfiguration)
        // The coroutine stays suspended until the listener resumes cont with the status; if it
        // never resumes, this call never returns.
        val status = suspendCoroutine<InitializationStatus> { cont ->
            MobileAds.initialize(activity, InitializationListener(cont))
        }
        // This flag is set only after the status arrives, so it never reads true before
        // initialization completes.
        sdkInitialized.set(true)
        return status
    }
}
