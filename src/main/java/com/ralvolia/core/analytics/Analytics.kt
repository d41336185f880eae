/*
 * Analytics validates events and user properties and sends them to every provider that
 * AnalyticsFacade lists. Its companion offers static shortcuts that route through a shared
 * AnalyticsFacade back to the lazily built process-wide instance. Events pass name and parameter
 * length limits, which throw in debuggable builds and are otherwise truncated before each provider
 * sees them. A user property is compared with the values stored in two SharedPreferences files,
 * and only changed entries are written to the analytics file and pushed to providers. Construction
 * starts a background job that sets each provider's user id.
 */
package com.ralvolia.core.analytics

import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.isDebuggable

internal class Analytics(
    context: Context,
) {
    companion object {
        internal const val SCREEN_SHOWN_EVENT_NAME = "screen_shown"

        /**
         * One shared facade whose calls resolve AnalyticsFacade.instance, so the first event
         * logged through the companion builds the process-wide Analytics.
         */
        @JvmField
        val facade: AnalyticsFacade = AnalyticsFacade()

        /** The process's one Analytics (see AnalyticsFacade.instance). */
        val instance: Analytics
            get() = AnalyticsFacade.instance.value

        /**
         * Goes through the facade to the shared instance's logEvent, so the eventPrefs flag is not
         * consulted on this path.
         */
        fun logEvent(
            eventName: String,
            params: Map<String, Any?> = emptyMap(),
        ) = facade.logEventOnce(eventName, params)

        fun logEvent(
            eventName: String,
            block: EventParams.() -> Unit,
        ) = facade.logEventOnce(eventName, EventParams().apply(block))

        fun logEventOnce(
            eventName: String,
            params: Map<String, Any?>,
        ) = facade.logEventOnce(eventName, params)

        fun logEventWith(
            eventName: String,
            block: LinkedHashMap<String, Any>.() -> Unit,
        ) = facade.logEventWith(eventName, block)

        fun logTap(
            target: String,
            block: LinkedHashMap<String, Any>.() -> Unit,
        ) = facade.logTap(target, block)

        /** A tap on [target] whose parameters may be null; null values are dropped. */
        fun logClickEvent(
            target: String,
            block: LinkedHashMap<String, Any?>.() -> Unit,
        ) = facade.logEventOnce("tap", analytics2.AnalyticsState.withTarget(target, LinkedHashMap<String, Any?>().apply(block)))

        fun logException(t: Throwable) = AnalyticsFacade.logException(t)

        /** The facade that events go through, under the name the launcher uses. */
        val tracker: AnalyticsFacade
            get() = facade

        /** Stores a user property on the given Analytics (see the instance's setUserProperty). */
        fun setUserProperty(analytics: Analytics, name: String, value: String?) =
            analytics.setUserProperty(name, value)

        fun logScreenView(screenName: String) = AnalyticsFacade.logScreenView(screenName)

        /**
         * False when no provider overrides isEnabled, since the base class returns false.
         */
        fun isAnyProviderEnabled(context: Context): Boolean =
            AnalyticsFacade.getProviders().any { it.isEnabled(context) }

        /** Turns "yyyyMMdd" into "yyyy-MM-dd"; null if the input is too short */
        fun formatDate(date: String): String? =
            runCatching {
                // Needs at least eight characters: a shorter input makes substring throw and the
                // result is null, and anything after the eighth character is ignored, e.g.
                // "12345678" gives "1234-56-78".
                date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6, 8)
            }.getOrNull()
    }

    /**
     * Decides whether the length limits in setUserProperties and logEvent throw.
     */
    private val debuggable = context.isDebuggable

    /** Per-event dedupe store */
    internal val eventPrefs =
        context.getSharedPreferences(
            context.packageName + ".analytics",
            Context.MODE_PRIVATE,
        )

    /**
     * Read first by getUserProperty but never written in this class.
     */
    private val defaultPrefs = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Runs on the process lifecycle scope on Dispatchers.IO, so construction does not wait for
     * advertising id lookups, and providers receive their id some time after construction.
     */
    init {
        ProcessLifecycleOwner
            .get()
            .lifecycleScope
            .launch(Dispatchers.IO) {
                // Hand each provider its advertising id as the user id
                AnalyticsFacade.getProviders().forEach { it.setUserId(it.getAdvertisingId(context)) }
            }
    }

    /**
     * Asks providers in list order and returns the first non-null id; a provider that throws
     * counts as null, and null comes back only if none answers.
     */
    suspend fun getAppInstanceId(): String? {
        AnalyticsFacade.getProviders().forEach { p ->
            val id = runCatching { p.fetchAppInstanceId() }.getOrNull()
            if (id != null) return id
        }
        return null
    }

    /**
     * Default shared preferences win; the analytics file is read only when they hold nothing under
     * name, with default as its fallback.
     */
    fun getUserProperty(
        name: String,
        default: String?,
    ): String? =
        defaultPrefs.getString(name, null) ?: eventPrefs.getString(name, default)

    /** Logs the event only the first time it is seen */
    fun logEventOnce(
        eventName: String,
        params: Map<String, Any?>,
    ) {
        // The flag is set before the event is sent, so the event counts as seen even if a provider
        // fails while logging it. The key is the event name alone, so later calls with different
        // params are skipped too.
        if (!eventPrefs.getBoolean(eventName, false)) {
            eventPrefs.edit().putBoolean(eventName, true).apply()
            logEvent(eventName, params)
        }
    }

    fun setUserProperty(
        name: String,
        value: String?,
    ) {
        setUserProperties(mapOf(name to value), true)
    }

    fun setUserProperties(
        userPropertiesMap: Map<String, String?>,
        force: Boolean,
    ) {
        // Limits are checked only in debuggable builds, where a name over 24 characters or a value
        // over 36 throws; release builds pass such entries on unchanged.
        if (debuggable) {
            userPropertiesMap.entries.forEach {
                if ((it.key.length) > 24) {
                    throw java.lang.IllegalArgumentException(
                        "User Property name [" + it.key + "] length exceeds 24 characters",
                    )
                }
                if ((it.value?.length ?: 0) > 36) {
                    throw java.lang.IllegalArgumentException(
                        "User Property value [" + it.value + "] length exceeds 36 characters",
                    )
                }
            }
        }

        // Skip values that are unchanged, or already set when not forced
        val filtered =
            userPropertiesMap.filterTo(LinkedHashMap<String, String?>()) { (key, value) ->
                val stored = getUserProperty(key, null)
                // An entry survives only if it differs from the stored value and either force is
                // set or nothing is stored. For example, stored "a" with new "b" is kept with
                // force and dropped without it, and a null value with nothing stored is dropped
                // because both are null.
                !((!force && stored != null) || value == stored)
            }

        // Only the filtered entries are written, and they are written before providers are told.
        eventPrefs.edit {
            filtered.forEach { (key, value) -> putString(key, value) }
        }

        // Providers are called even when the filtered map is empty.
        AnalyticsFacade.getProviders().forEach { it.setUserProperties(filtered) }
    }

    fun logEvent(
        eventName: String,
        params: Map<String, Any?> = emptyMap(),
    ) {
        // A name over 40 characters throws in debuggable builds; otherwise it is cut to its first
        // 40, so a 45-character name loses its last five.
        if (eventName.length > 40) {
            if (debuggable) {
                throw java.lang.IllegalArgumentException("Event name length exceeds 40 characters")
            }
        }
        AnalyticsFacade.getProviders().forEach {
            val name = eventName.take(40)
            // Rebuild params: enforce key + value constraints
            val safeParams: Map<String, Any?> =
                params.mapKeys { it.key.take(40) }.mapValues {
                    (it.value as? String)?.take(100) ?: it.value
                }
            // Keys are cut to 40 characters and String values to 100, while other values pass
            // unchanged. Two keys that share their first 40 characters collapse into one entry,
            // and the later one wins.
            it.logEvent(name, safeParams)
        }
    }

    /**
     * Fills a fresh EventParams and logs it without any once-only check.
     */
    fun logEventWithBuilder(
        name: String,
        block: EventParams.() -> Unit,
    ) {
        val map = EventParams()
        map.block()
        logEvent(name, map)
    }

    /**
     * The block's return value is ignored; only what it puts into the EventParams is logged.
     */
    fun logEvent(
        eventName: String,
        block: EventParams.() -> Any?,
    ) = logEvent(eventName, EventParams().apply { block() })

    fun logEventWith(
        eventName: String,
        block: EventParams.() -> Any?,
    ) = logEvent(eventName, block)
}

/** Logs [eventName] with the parameters that [block] writes (none by default). */
internal fun Analytics.trackEvent(
    eventName: String,
    block: EventParams.() -> Any? = {},
) = logEvent(eventName, block)

/** The parameters of one event, filled by a logging block. */
class EventParams : LinkedHashMap<String, Any>() {
    fun param(
        key: String,
        value: Any,
    ) {
        put(key, value)
    }

    /** Puts [value] under [key] only when [condition] holds. */
    fun putIf(
        key: String,
        value: Any?,
        condition: Boolean,
    ) {
        // A null value is skipped even when condition is true, because EventParams holds only
        // non-null values.
        if (condition && value != null) put(key, value)
    }
}
