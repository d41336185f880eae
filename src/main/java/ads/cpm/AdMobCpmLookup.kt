/*
 * Looks up a per-ad-unit CPM from a JSON map of unit to value stored in preferences under
 * "admob_cpms". The parsed map is kept in AdsRemoteConfig.adMobCpms, so later calls skip the
 * preference read and parsing. Only a successful parse is cached.
 */
package ads.cpm

import android.content.Context

import com.ralvolia.core.ads.config.AdsRemoteConfig
import com.ralvolia.core.config.RemoteConfigBase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import timber.log.Timber

private const val DEFAULT_CPM = Double.MAX_VALUE

object AdMobCpmLookup {

    /** Looks up the AdMob CPM for [adUnit], parsing and caching the stored map
     *  on first use. Returns [Double.MAX_VALUE] when no value is known. */
    @JvmStatic
    fun adMobCpmFor(context: Context, adUnit: String): Double {
        val cpms: Map<String, Double>? = if (AdsRemoteConfig.adMobCpms == null) {
            try {
                with(RemoteConfigBase.getPreferences(context)) {
                    // A missing key gives null, nothing is cached, and the next call reads
                    // preferences again.
                    getString("admob_cpms", null)?.let {
                        // Gson needs the full generic type, which is erased at runtime, so it is
                        // captured through an anonymous TypeToken.
                        val token = object : TypeToken<Map<String, Double>>() {}.type
                        (Gson().fromJson<Map<String, Double>?>(it, token) as Map<String, Double>).also { m ->
                            AdsRemoteConfig.adMobCpms = m
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "getAdmobCpms: failed to parse config, ${e.message}")
                // The empty map is not stored, so each call after a failure parses again.
                emptyMap()
            }
        } else {
            AdsRemoteConfig.adMobCpms
        }
        // For example, a map {"unitA": 1.5} gives 1.5 for "unitA" and DEFAULT_CPM for any other
        // unit.
        return cpms?.get(adUnit) ?: DEFAULT_CPM
    }
}
