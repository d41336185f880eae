/*
 * AnalyticsService is the base class that every analytics provider extends. Subclasses supply the
 * logging, user property and id hooks. The base class offers advertising id helpers that query
 * AdvertisingIdClient on Dispatchers.IO. The first successful lookup is cached in
 * advertisingIdInfo and reused, while failed lookups are not cached, so later calls try again.
 */
package com.ralvolia.core.analytics

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import java.util.UUID

internal abstract class AnalyticsService : KoinComponent {
    abstract val name: String

    // Cached after the first successful lookup
    protected var advertisingIdInfo: AdvertisingIdClient.Info? = null

    abstract fun logEvent(eventName: String, params: Map<String, Any?>)

    abstract fun logException(t: Throwable, keysAndValues: Map<String, Any?>)

    // Default: a random id; providers may override
    open suspend fun getAdvertisingId(context: Context): String = UUID.randomUUID().toString()

    suspend fun isLimitAdTrackingEnabled(context: Context): Boolean =
        withContext(Dispatchers.IO) {
            // False when the lookup fails or returns nothing.
            runCatching { getAdvertisingIdInfo(context) }.getOrNull()?.isLimitAdTrackingEnabled == true
        }

    protected suspend fun generateAdvertisingId(context: Context): String =
        withContext(Dispatchers.IO) {
            // Falls back to the constant zero UUID string when no id can be read.
            runCatching { getAdvertisingIdInfo(context) }.getOrNull()?.id
                ?: "00000000-0000-0000-0000-000000000000"
        }

    private suspend fun getAdvertisingIdInfo(context: Context): AdvertisingIdClient.Info? =
        withContext(Dispatchers.IO) {
            advertisingIdInfo
                ?: runCatching { AdvertisingIdClient.getAdvertisingIdInfo(context) }
                    .getOrNull() // If failed, return null
                    ?.also { advertisingIdInfo = it }
        }

    abstract fun setUserProperties(map: LinkedHashMap<String, String?>)

    abstract fun setCustomKey(key: String, value: String)

    abstract fun dropBreadcrumb(message: String)

    abstract fun setUserId(id: String)

    open suspend fun fetchAppInstanceId(): String? = null

    /**
     * Providers count as disabled unless they override this, and Analytics.isAnyProviderEnabled
     * relies on that result.
     */
    open fun isEnabled(context: Context) = false
}
