/*
 * Decides whether ads should show and exposes the answer as a StateFlow. The stored "ads.enabled"
 * preference, true when missing, is combined with two checks computed once at construction.
 * setAdsEnabled writes the preference and pushes the new value. refreshAdsEnabledState recomputes
 * the value from the preference and both checks.
 */
package com.ralvolia.core.iap

import app.preferences.PreferenceStore
import com.ralvolia.core.analytics.Analytics
import android.app.Application
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import tracking.getAnalytics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import timber.log.Timber

class AdFreeViewModel(application: Application) : AndroidViewModel(application) {

    private val adsPrefs: SharedPreferences = PreferenceStore.getInstance(application).preferences

    // Instrumented runs set this system property to "1"
    private val isInstrumentationTest: Boolean = try {
        "1" == System.getProperty("INSIDE_WALDO", "0")
    } catch (_: Throwable) {
        false
    }

    private val isTestLabDevice: Boolean

    /**
     * Must stay above _adsEnabled: initializers run in declaration order, and isAdsEnabled reads
     * this flag when the flow is created.
     */
    init {
        getAnalytics(application).run {
            isTestLabDevice = Analytics.isAnyProviderEnabled(application.applicationContext)
        }
    }

    private val _adsEnabled = MutableStateFlow(isAdsEnabled())
    val adsEnabled: StateFlow<Boolean> = _adsEnabled.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), _adsEnabled.value)

    private fun isAdsEnabled(): Boolean {
        // A missing key counts as true, and either check being true forces false whatever the
        // stored value is.
        val enabled = adsPrefs.getBoolean(ADS_ENABLED_PREF, true) && !isTestLabDevice && !isInstrumentationTest
        Timber.d("isAdsEnabled: $enabled")
        return enabled
    }

    fun setAdsEnabled(enabled: Boolean) {
        Timber.d("setAdsEnabled: $enabled")
        adsPrefs.edit {
            putBoolean(ADS_ENABLED_PREF, enabled)
        }
        // Publishes the argument as given, without the checks that refreshAdsEnabledState applies
        // again.
        _adsEnabled.value = enabled
    }

    fun refreshAdsEnabledState() {
        _adsEnabled.update { isAdsEnabled() }
    }

    companion object {
        const val ADS_ENABLED_PREF = "ads.enabled"
    }
}
