/*
 * Forwards app analytics to the Rudderstack Android SDK as one AnalyticsService backend.
 * Construction reads the app id from resources, builds a RudderConfig and starts the SDK. It then,
 * on an IO coroutine, aligns the SDK anonymous id with the Firebase app instance id and logs a
 * one-time first-open event. setUserId, setUserProperties and logEvent each read the SDK client
 * field under a lock and pass data on only when it is set; otherwise they report an
 * IllegalStateException. Events and user properties pass only when their name is in a
 * Koin-provided allow list, and events also carry stored user properties and the first-open
 * timestamp.
 */
package com.ralvolia.core.analytics.service.rudderstack

import android.content.Context
import android.text.TextUtils
import android.webkit.URLUtil

import androidx.core.content.edit
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.analytics.AnalyticsService
import com.ralvolia.core.analytics.StringResourceIds
import com.google.firebase.analytics.analytics
import com.google.firebase.Firebase
import com.rudderstack.android.sdk.core.RudderClient
import com.rudderstack.android.sdk.core.RudderConfig
import com.rudderstack.android.sdk.core.RudderLogger
import com.rudderstack.android.sdk.core.RudderMessageBuilder
import com.rudderstack.android.sdk.core.RudderProperties
import com.rudderstack.android.sdk.core.RudderTraits

import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

import org.json.JSONObject

import org.koin.core.component.inject
import org.koin.core.qualifier.named
import timber.log.Timber
import app.util3.ToastUtils

internal class RudderstackAnalyticsService(appContext: Context) : AnalyticsService() {

    /**
     * Kept so setUserId and logEvent can read shared preferences after construction.
     */
    private val context = appContext
    /**
     * The allow lists that Koin declares, resolved on first use. Names are trimmed and lowercased
     * before the lookup, so matching ignores case and spaces around them.
     */
    private val eventAllowList: Lazy<Set<String>> = inject(named("rudderstackEventAllowList"))
    private val identifyAllowList: Lazy<Set<String>> = inject(named("rudderstackIdentifyAllowList"))

    override val name: String = "rudderstack"

    init {
        // Any failure during setup, including a missing resource, is caught below and reported
        // instead of failing construction.
        try {
            val rudderstackAppId: String = appContext.getString(StringResourceIds.rudderstack_app_id)
            // With an empty app id, no SDK setup and no first-open work happen.
            if (rudderstackAppId.isNotEmpty()) {
                // No data plane URL is passed on when it is empty or malformed
                val dataPlaneUrl: String? = if (TextUtils.isEmpty(DATA_PLANE_URL)) {
                    RudderLogger.logError("endPointUri can not be null or empty.")
                    null
                } else if (URLUtil.isValidUrl(DATA_PLANE_URL)) {
                    DATA_PLANE_URL
                } else {
                    RudderLogger.logError("Malformed endPointUri.")
                    null
                }
                // Five minutes gives 300000 ms, the same value the fallback below uses.
                var sessionTimeout = TimeUnit.MINUTES.toMillis(5L)
                if (sessionTimeout < 0L) {
                    RudderLogger.logError("Minimum sessionTimeout is 0 millisecond.")
                    sessionTimeout = 300000L
                }
                val logLevel = if (ToastUtils.isDebugBuild(appContext)) 4 else 0
                val config = RudderConfig(
                    dataPlaneUrl,
                    5,
                    logLevel,
                    com.rudderstack.android.sdk.core.b_2.a,
                    false,
                    false,
                    sessionTimeout,
                    ArrayList(),
                    ArrayList(),
                    com.rudderstack.android.sdk.core.b_2.b,
                    5L
                )
                RudderClient.a(appContext, rudderstackAppId, config)
                // Runs on the process lifecycle scope with the IO dispatcher, so awaiting Firebase
                // does not block construction.
                ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
                    // Any failure from the Firebase lookup or the SDK calls is captured rather
                    // than thrown, so the first-open logic below still runs.
                    val error = runCatching {
                        val firebaseAnonymousId = Firebase.analytics.appInstanceId.await()
                        if (!firebaseAnonymousId.isNullOrEmpty()) {
                            val currentAnonymousId: Any? =
                                if (!RudderClient.b()) com.rudderstack.android.sdk.core.r_2.o else null
                            if (currentAnonymousId != firebaseAnonymousId) {
                                RudderClient.e(firebaseAnonymousId)
                            }
                        }
                    }.exceptionOrNull()
                    error?.let {
                        Timber.e(error, "init: failed to set anonymous id, ${error.message}")
                        Analytics.logException(IllegalStateException("failed to set anonymous id", error))
                    }
                    // Becomes the first-open error_message: the failure's message, or "No error"
                    // on success or when the failure has no message.
                    val errorMessage = error?.message ?: "No error"
                    // Returns early once the first-open flag is true, so the timestamp is written
                    // and the event sent only on runs where the flag is still false.
                    if (Analytics.instance.eventPrefs.getBoolean(
                            RUDDERSTACK_KEY_FIRST_OPEN_COMPLETE,
                            false
                        )
                    ) {
                        return@launch
                    }
                    val firstOpenTimestamp = System.currentTimeMillis()
                    // Committed synchronously before the event is logged, so later logEvent calls
                    // can attach it; until then logEvent sends 0.
                    ToastUtils.preferences(context).edit(true) {
                        putLong(RUDDERSTACK_KEY_FIRST_OPEN_TIMESTAMP, firstOpenTimestamp)
                    }
                    val firstOpenParams = LinkedHashMap<String, Any?>()
                    RudderstackEventMapper(firstOpenTimestamp, errorMessage).invoke(firstOpenParams)
                    // The flag key doubles as the event name handed to logEventOnce, along with
                    // the filled parameters.
                    Analytics.instance.logEventOnce(
                        RUDDERSTACK_KEY_FIRST_OPEN_COMPLETE,
                        firstOpenParams
                    )
                }
            }
        } catch (e: Throwable) {
            Timber.e(e, "init: failed to initialize Rudderstack, ${e.message}")
            Analytics.logException(IllegalStateException("failed to initialize Rudderstack", e))
        }
    }

    override fun isEnabled(context: Context): Boolean {
        return false
    }

    override fun dropBreadcrumb(message: String) {}

    override fun setUserId(id: String) {
        // Reads the user id stored in the SDK's traits JSON. A missing preference entry or JSON
        // that fails to parse gives null, and the failure is only logged.
        val currentUserId: String? = runCatching {
            context.getSharedPreferences(RUDDERSTACK_PREFS_FILE_NAME, Context.MODE_PRIVATE)
                .getString(RUDDERSTACK_KEY_TRAITS, null)
                ?.let {
                    JSONObject(it).optString(RUDDERSTACK_JSON_KEY_USER_ID)
                        .also { currentUserId ->
                            Timber.d("getCurrentUserId: current user id is $currentUserId")
                        }
                }
        }.onFailure { error ->
            Timber.e("getCurrentUserId: failed to get current user id, ${error.message}")
        }.getOrNull()
        // Skips the call when the stored id already matches, so repeated calls with the same id do
        // not resend traits.
        if (currentUserId == id) return
        Timber.d("setUserId: setting user id to $id")
        // The client field is read between lock() and unlock(). When it is null, the call is
        // dropped and reported through Analytics.logException; the same pattern repeats in
        // setUserProperties and logEvent.
        val lock = RudderClient.f
        lock.lock()
        val rudderClient = RudderClient.b
        lock.unlock()
        if (rudderClient != null) {
            RudderClient.c(RudderTraits(id, 0))
        } else {
            Analytics.logException(
                IllegalStateException(
                    "Rudderstack client is not initialized"
                )
            )
        }
    }

    override fun setCustomKey(key: String, value: String) {}

    override fun setUserProperties(map: LinkedHashMap<String, String?>) {
        // A key whose lookup throws, for example when the allow list cannot be resolved, is
        // dropped rather than sent.
        val properties = map.filterKeys {
            runCatching {
                identifyAllowList.value.contains(it.trim().lowercase())
            }.getOrDefault(false)
        }
        // Nothing reaches the SDK when no key passes the filter.
        if (properties.isEmpty()) return
        val traits = RudderTraits()
        properties.forEach { (key, value) ->
            traits.b(key, value)
        }
        val lock = RudderClient.f
        lock.lock()
        val rudderClient = RudderClient.b
        lock.unlock()
        if (rudderClient != null) {
            RudderClient.c(traits)
        } else {
            Analytics.logException(
                IllegalStateException(
                    "Rudderstack client is not initialized"
                )
            )
        }
    }

    override fun logEvent(eventName: String, params: Map<String, Any?>) {
        // When the allow-list lookup throws, the event counts as not allowed and is silently
        // dropped.
        val enabled = runCatching { eventAllowList.value.contains(eventName.trim().lowercase()) }.getOrDefault(false)
        if (!enabled) {
            return
        }
        val properties = RudderProperties()
        // Caller params are added after the stored user properties, so on a key clash the caller's
        // value wins, and a caller key "id" is renamed "eet_id". For example, params {id=7,
        // user_class=pro} yield eet_id=7 and user_class=pro, replacing the stored user_class.
        val allParams = mapOf(
            "user_class" to Analytics.instance.getUserProperty("user_class", null),
            "is_default_launcher" to Analytics.instance.getUserProperty("is_default_launcher", null),
            "attribution_ad_group" to Analytics.instance.getUserProperty("attribution_ad_group", null),
            "attribution_campaign" to Analytics.instance.getUserProperty("attribution_campaign", null),
            "attribution_network" to Analytics.instance.getUserProperty("attribution_network", null),
            RUDDERSTACK_KEY_FIRST_OPEN_TIMESTAMP to ToastUtils.preferences(context)
                .getLong(RUDDERSTACK_KEY_FIRST_OPEN_TIMESTAMP, 0)
        ) + params.map { (key, value) ->
            when (key) {
                "id" -> "eet_id"
                else -> key
            } to value
        }.toMap()
        properties.a.putAll(allParams)
        val lock = RudderClient.f
        lock.lock()
        val rudderClient = RudderClient.b
        lock.unlock()
        if (rudderClient != null) {
            val messageBuilder = RudderMessageBuilder()
            messageBuilder.e(eventName)
            messageBuilder.g(properties)
            messageBuilder.i("track")
            RudderClient.d(messageBuilder)
        } else {
            Analytics.logException(
                IllegalStateException(
                    "Rudderstack client is not initialized"
                )
            )
        }
    }

    override fun logException(t: Throwable, keysAndValues: Map<String, Any?>) {}
}

private const val DATA_PLANE_URL = "https://dataplane.example"
/**
 * Serves both as the preference flag checked at start-up and as the event name passed to
 * logEventOnce.
 */
private const val RUDDERSTACK_KEY_FIRST_OPEN_COMPLETE = "rs_first_open"
/**
 * Preference key for the first-open time in milliseconds, written once at start-up and attached to
 * every allowed event.
 */
private const val RUDDERSTACK_KEY_FIRST_OPEN_TIMESTAMP = "rs_first_open_timestamp"
/**
 * Name of the SDK's preference file and key of its traits JSON, read by setUserId to find the
 * current user id.
 */
private const val RUDDERSTACK_PREFS_FILE_NAME = "rl_prefs"
private const val RUDDERSTACK_KEY_TRAITS = "rl_traits"
private const val RUDDERSTACK_JSON_KEY_USER_ID = "userId"

/** The first-open event's parameters: when it happened and how setting the anonymous id ended. */
internal fun fillFirstOpenParams(timestamp: Long, errorMessage: String, params: MutableMap<String, Any?>) {
    // Both entries are put, replacing any timestamp or error_message already in the map.
    params.apply {
        put("timestamp", timestamp)
        put("error_message", errorMessage)
    }
}
