/*
 * Implements AnalyticsService on top of Firebase Analytics and Crashlytics. Events go to Analytics
 * as Bundles, while breadcrumbs, exceptions and custom keys go to Crashlytics, and the instance
 * identifiers are read from Analytics. Event params and exception keys go through the same
 * value-type mapping.
 */
package com.ralvolia.core.analytics.service.firebase

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import com.ralvolia.core.analytics.AnalyticsService
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.Firebase
import kotlinx.coroutines.tasks.await

internal class FirebaseAnalyticsService : AnalyticsService()  {
    override fun dropBreadcrumb(message: String) {
        Firebase.crashlytics.log(message)
    }

    override suspend fun getAdvertisingId(context: Context): String {
        // Falls back to the base implementation when reading the Firebase id throws or returns
        // null.
        return kotlin.runCatching {
            Firebase.analytics.firebaseInstanceId
        }.getOrNull()
            ?: super.getAdvertisingId(context)
    }

    override suspend fun fetchAppInstanceId(): String? {
        // Suspends until the app instance id task completes. On failure the error is reported
        // through logException and null is returned.
        return kotlin.runCatching {
            val appInstanceId = Firebase.analytics.appInstanceId.await()
            appInstanceId
        }.onFailure {
            logException(it, emptyMap())
        }.getOrNull()

    }

    override val name: String = "firebase"

    override fun isEnabled(context: Context): Boolean {
        val isTestAnalytics = kotlin.runCatching {
            Settings.System.getString(
                context.contentResolver,
                "firebase.test.lab"
            )
        }.getOrNull()

        // True only when the "firebase.test.lab" system setting equals "true". A missing setting
        // or a failed read gives false.
        return isTestAnalytics == "true"
    }

    override fun logEvent(eventName: String, params: Map<String, Any?>) {
        val bundle = Bundle().apply {
            // Lists become comma-joined strings, so listOf(1, 2) becomes "1,2", and null becomes
            // the string "NULL". Values of any other type are skipped because the when has no else
            // branch.
            params.forEach { (key, value) ->
                when (value) {
                    is String -> putString(key, value)
                    is Double -> putDouble(key, value)
                    is Float -> putFloat(key, value)
                    is Long -> putLong(key, value)
                    is Int -> putInt(key, value)
                    is Boolean -> putBoolean(key, value)
                    is List<*> -> putString(key, value.joinToString(","))
                    null -> putString(key, "NULL")
                }
            }
        }

        Firebase.analytics.logEvent(eventName, bundle)
    }

    override fun logException(throwable: Throwable, keysAndValues: Map<String, Any?>) {
        val key = CustomKeysAndValues.Builder().apply {
            keysAndValues.forEach { (key, value) ->
                when (value) {
                    is String -> putString(key, value)
                    is Double -> putDouble(key, value)
                    is Float -> putFloat(key, value)
                    is Long -> putLong(key, value)
                    is Int -> putInt(key, value)
                    is Boolean -> putBoolean(key, value)
                    is List<*> -> putString(key, value.joinToString(","))
                    null -> putString(key, "NULL")
                }
            }

        }

        // The custom keys are set before the exception is recorded, so this report carries them.
        Firebase.crashlytics.setCustomKeys(key.build())
        Firebase.crashlytics.recordException(throwable)
    }

    override fun setCustomKey(key: String, value: String) {
        Firebase.crashlytics.setCustomKey(key, value)
    }

    override fun setUserId(id: String) {
        Firebase.analytics.setUserId(id)
    }

    override fun setUserProperties(map: LinkedHashMap<String, String?>) {
        // Each entry becomes one user property, set in the map's insertion order.
        map.forEach { (key, value) ->
            Firebase.analytics.setUserProperty(key, value)
        }
    }
}
