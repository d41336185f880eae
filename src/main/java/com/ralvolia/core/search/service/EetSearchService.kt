/*
 * Opens search results in a Chrome Custom Tab for the given activity and records each search. As a
 * lifecycle observer, it binds the Custom Tabs service in onStart and unbinds it in onStop. The
 * helper's connection callbacks set a flag, and mayLaunchUrls only pre-warms URLs while that flag
 * is set. performSearch builds a results URL from the query and analytics user properties,
 * launches the tab, then logs an analytics event and an Adjust event.
 */
package com.ralvolia.core.search.service

import analytics.getAnalytics
import android.app.Activity
import android.net.Uri
import app.preferences.PreferenceStore
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import appinfo.versionCode
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.customtabs.CustomTabsActionViewFallback
import com.ralvolia.core.customtabs.CustomTabsActivityHelper
import com.ralvolia.core.customtabs.ext.withSearchBar
import com.ralvolia.core.search.config.SearchRemoteConfig
import app.util.AppUtils.getStartFrom
import resources.R
import androidx.browser.customtabs.CustomTabsIntent
import id.ActivityLauncher.getScreenName
import timber.log.Timber
import java.time.LocalDate
import java.time.temporal.ChronoUnit

class EetSearchService(
    private val activity: Activity
) : DefaultLifecycleObserver, CustomTabsActivityHelper.ConnectionCallback {

    private val screenName: String = getScreenName(activity)
    /**
     * Read once at construction, so later changes to the activity's intent are not picked up. It
     * is empty when the activity has no intent.
     */
    private val startFrom: String = activity.intent?.let { getStartFrom(it) }.orEmpty()
    val customTabHelper: CustomTabsActivityHelper = CustomTabsActivityHelper()

    /**
     * Variable to store if the Custom Tabs service is connected.
     */
    private var isCustomTabsConnected = false

    init {
        // Callbacks are set before the observer is added, so a bind triggered by onStart can
        // report its connection here. Lifecycle hooks only run when the activity is a
        // LifecycleOwner; otherwise the service is never bound and mayLaunchUrls does nothing.
        customTabHelper.setConnectionCallbacks(this)
        Timber.d("init: screenName=$screenName, startFrom=$startFrom")
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    companion object {
        /**
         * These values are passed as searchType and end up in both the results URL and the "type"
         * analytics field.
         */
        const val SEARCH_TYPE_TOPIC = "topic"
        const val SEARCH_TYPE_INTENT = "intent"
        const val SEARCH_TYPE_INPUT = "input"
        const val SEARCH_TYPE_SPEECH = "speech"
        const val SEARCH_TYPE_AUTOCOMPLETE = "autocomplete"
        const val SEARCH_TYPE_RECENT = "recent"
    }

    fun createCustomTabsIntent(): CustomTabsIntent {
        val builder = CustomTabsIntent.Builder(customTabHelper.getSession())
        builder.setUrlBarHidingEnabled(true)
        val customTabsIntent = builder.build()
        // The extras are put on the intent of the already-built CustomTabsIntent, so they travel
        // with it when it is launched.
        val intent = customTabsIntent.intent
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
        intent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_STAR_BUTTON", true)
        intent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_DOWNLOAD_BUTTON", true)
        // The search bar is added last and receives startFrom.
        return customTabsIntent.withSearchBar(activity, startFrom)
    }

    /**
     * The method to launch the custom chrome tab with the given url.
     */
    fun launchCustomTab(uri: Uri) {
        CustomTabsActivityHelper.openCustomTab(
            activity,
            createCustomTabsIntent(),
            uri,
            CustomTabsActionViewFallback()
        )
    }

    /**
     * Method invoked when the customer tabs has been connected
     */
    override fun onCustomTabsConnected() {
        isCustomTabsConnected = true
    }

    override fun onCustomTabsDisconnected() {
        isCustomTabsConnected = false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Clears the callbacks so the helper no longer calls back into this object after the
        // activity is destroyed.
        customTabHelper.setConnectionCallbacks(null)
    }

    override fun onStart(owner: LifecycleOwner) {
        // Binding here and unbinding in onStop keeps the connection limited to the visible period.
        customTabHelper.bindCustomTabsService(activity)
    }

    override fun onStop(owner: LifecycleOwner) {
        customTabHelper.unbindCustomTabsService(activity)
    }

    fun mayLaunchUrls(vararg urls: String) {
        // Requests made while disconnected are dropped, not queued.
        if (isCustomTabsConnected) {
            customTabHelper.mayLaunchUrl(*urls)
        }
    }

    fun performSearch(query: String, searchType: String) {
        Timber.d("performSearch: query=$query, searchType=$searchType")
        val searchFlavor = SearchRemoteConfig.getSearchFlavor(activity)

        // An all-zero advertising id is used when the property is missing.
        val advertisingId = activity.getAnalytics().getUserProperty(
            "advertising_id",
            "00000000-0000-0000-0000-000000000000"
        )
        val userClass = activity.getAnalytics().getUserProperty(
            "user_class",
            "19700101"
        )
        // A missing user id becomes an empty string, and the "userId" parameter is still appended.
        val userId = activity.getAnalytics().getUserProperty(
            "user_id", null
        ).orEmpty()
        // The persisted counter is advanced on every call, before the launch, so a failing launch
        // still counts.
        val totalSearchCount = PreferenceStore.getInstance(activity).increment(
            "search_count_total"
        )
        // The same property is read again with no default. That way a missing user_class gives an
        // age of 0 instead of an age computed from the "19700101" fallback.
        val userClassDate = activity.getAnalytics().getUserProperty(
            "user_class", null
        )

        // The value is whole days from the class date to today. A date ten days back gives 10, and
        // a future date gives a negative number. A missing date, or text that LocalDate.parse
        // cannot read as ISO yyyy-MM-dd after formatDate, gives 0.
        val userAgeInDays = userClassDate?.let { classDate ->
            runCatching {
                val classDateLocalDate = LocalDate.parse(Analytics.formatDate(classDate))
                val now = LocalDate.now()
                val between = ChronoUnit.DAYS.between(classDateLocalDate, now)
                between
            }.onFailure {
                Timber.e(it, "Error calculating user age")
            }.getOrDefault(0L)
        } ?: 0L

        // appendQueryParameter encodes each value, so spaces or "&" in the query cannot break the
        // URL.
        val redirectUri = Uri.Builder()
            .scheme("https")
            .authority("search.example")
            .appendPath("search")
            .appendQueryParameter("q", query)
            .appendQueryParameter("searchType", searchType)
            .appendQueryParameter("searchFlavor", searchFlavor)
            .appendQueryParameter("packageName", activity.packageName)
            .appendQueryParameter("versionCode", activity.versionCode.toString())
            .appendQueryParameter("gaid", advertisingId)
            .appendQueryParameter("userClass", userClass)
            .appendQueryParameter("userId", userId)
            .build()

        // The tab is launched before logging, so if the launch throws, neither analytics event is
        // sent.
        launchCustomTab(redirectUri)

        Analytics.logEvent("search_submit") {
            put("screen_name", screenName)
            put("start_from", startFrom)
            put("flavor", searchFlavor)
            put("type", searchType)
            put("q", query)
            put("search_count_total", totalSearchCount)
            put("user_age_in_days", userAgeInDays)
        }

        // The Adjust event token comes from a string resource. A tracking failure is logged and
        // does not reach the caller.
        activity.getString(R.string.adjust_event_search_submit).also { token ->
            runCatching {
                Adjust.trackEvent(AdjustEvent(token))
            }.onFailure {
                Timber.e(it, "trackEvent: failed to track event")
            }
        }
    }

}
