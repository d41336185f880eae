/*
 * Gathers install attribution for a user and reports it to analytics. Construction starts
 * collection at once if a non-empty user_id is stored; otherwise it waits for user_id to be
 * written through the preference listener. Each attribution emitted by AdjustReferrerService is
 * merged with Facebook referrer fields, Play install referrer details and the installer package
 * into one params map. On the first pass, filtered keys become user properties, install events are
 * logged and referrer_parsed is set; later emissions log a change event instead.
 */
package com.ralvolia.core.attribution

import android.app.Application
import android.content.SharedPreferences
import app.preferences.PreferenceStore
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.referrer.AdjustReferrerService
import com.ralvolia.core.referrer.InstallReferrerProvider
import com.ralvolia.core.referrer.ReferrerStateListener
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber
import app.firestore.proto.DimensionUtils

class Attribution(val application: Application) :
    SharedPreferences.OnSharedPreferenceChangeListener {

    val attributionSource = AdjustReferrerService(application)
    val referrerClient = InstallReferrerProvider(application)

    init {
        val userId = PreferenceStore.getInstance(application).get("user_id", null as String?)
        if (userId != null && userId.isNotEmpty()) {
            collectSignals(userId = userId)
        } else {
            PreferenceStore.getInstance(application).preferences
                .registerOnSharedPreferenceChangeListener(this)
        }
    }

    fun collectSignals(userId: String?) {
        Timber.d("collectSignals: userId=$userId")
        // Runs on the process lifecycle scope, so collection is not tied to any activity.
        // collectLatest cancels work for an older attribution when a newer one arrives, including
        // a pending referrer wait.
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Default) {
            attributionSource.attribution(userId)
                .collectLatest { (attribution, userId) ->
                    Timber.d("collectSignals: attribution changed")
                    // Shadows the outer userId with the one paired with this attribution,
                    // defaulting to empty.
                    val userId = userId ?: ""
                    val adGroup = attribution.adgroup
                    val campaign = attribution.campaign
                    val clickLabel = attribution.clickLabel
                    val creative = attribution.creative
                    val network = attribution.network
                    val trackerName = attribution.trackerName
                    val costType = attribution.costType
                    val costAmount = attribution.costAmount
                    val costCurrency = attribution.costCurrency
                    // True when any field contains youtube in any case, for example a network of
                    // "YouTube Ads". This suppresses preferred_source and sets attribution_youtube
                    // to "true".
                    val googleAds =
                        listOf(adGroup, campaign, clickLabel, creative, network, trackerName)
                            .any { "youtube" in (it?.lowercase().orEmpty()) }
                    // Each JSON key gets an fb_ prefix, so {"campaign":"x"} becomes fb_campaign=x,
                    // and utm_source is forced to facebook. A parse error is logged and yields
                    // null, and the merge goes on without these fields.
                    val fbAttribution = runCatching {
                        attribution.fbInstallReferrer?.takeIf { it.isNotEmpty() }?.let { referrer ->
                            val json = JSONObject(referrer)
                            val map = buildMap {
                                json.keys()
                                    .forEach { key ->
                                        put("fb_$key", json.get(key).toString())
                                    }
                            }.toMutableMap()
                            map["utm_source"] = "facebook"
                            map
                        }
                    }.onFailure {
                        Analytics.facade.logException(
                            RuntimeException(
                                "facebook attribution error",
                                it
                            )
                        )
                    }.getOrNull()
                    // The install referrer details arrive through the connection listener
                    val referrerDetails = CompletableDeferred<Map<String, String>>()
                    referrerClient.client.startConnection(ReferrerStateListener(referrerClient, referrerDetails))
                    // Suspends until the deferred is completed; until then this emission gets no
                    // further.
                    val params = referrerDetails.await().toMutableMap()
                    val installVersion = params.get("install_version")
                    Timber.d("collectSignals: install_version=$installVersion")
                    // A failed installer lookup yields null, so it cannot end collection.
                    val installerPackage = try {
                        application.packageManager.getInstallerPackageName(
                            application.packageName
                        )
                    } catch (th: Throwable) {
                        null
                    }
                    // The put into params runs inside this log template, so removing the log line
                    // would drop installer_package.
                    Timber.d("collectSignals: installer_package=${installerPackage?.also { params.put("installer_package", it) }}")
                    params.put("attribution_ad_id", userId)
                    params.put("attribution_ad_group", adGroup)
                    params.put("attribution_campaign", campaign)
                    params.put("attribution_click_label", clickLabel)
                    params.put("attribution_creative", creative)
                    params.put("attribution_network", network)
                    params.put("attribution_tracker_name", trackerName)
                    params.put("attribution_youtube", googleAds.toString())
                    costType?.let { params.put("cost_type", it) }
                    costAmount?.let { params.put("cost_amount", it.toString()) }
                    costCurrency?.let { params.put("cost_currency", it) }
                    if (fbAttribution != null) {
                        params.putAll(fbAttribution)
                    }
                    Timber.d("collectSignals: attribution=$params")

                    // referrer_parsed is written only at the end of this branch, after its events
                    // are logged.
                    if (!PreferenceStore.getInstance(application).get("referrer_parsed", false)) {
                        // Only utm_, campaign_ and attribution_ keys, plus install_version and
                        // installer_package, become user properties; fb_ and cost keys stay in the
                        // event params.
                        val params2 = buildMap {
                            params.forEach { (k, v) ->
                                if (k.startsWith("utm_") || k.startsWith("campaign_") || k.startsWith(
                                        "attribution_"
                                    ) || k == "install_version" || k == "installer_package"
                                ) {
                                    put(k, v)
                                }
                            }
                        }.toMutableMap()
                        DimensionUtils.getAnalytics(application).setUserProperties(params2, true)

                        if (!googleAds) {
                            DimensionUtils.getAnalytics(application)
                                .logEventOnce("preferred_source", params)
                        }
                        // Matches a key starting with utm whose value contains facebook in any
                        // case, such as the utm_source forced above.
                        if (params.entries.any { it.key.startsWith("utm") && it.value.contains("facebook", true) }) {
                            Analytics.facade.logEventOnce("facebook_install", params)
                        }
                        Analytics.facade.logEventOnce("referrer_parsed", params)

                        PreferenceStore.getInstance(application).put("referrer_parsed", true)
                    } else {
                        Analytics.facade.logEventOnce(
                            "adjust_attribution_details_changes",
                            params
                        )
                    }
                }
        }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // The listener removes itself before starting collection, so later writes to user_id do
        // not start a second collector.
        if (key == "user_id") {
            val app = application
            PreferenceStore.getInstance(app).preferences.unregisterOnSharedPreferenceChangeListener(this)
            collectSignals(userId = PreferenceStore.getInstance(app).get("user_id", null))
        }
    }
}
