/*
 * Starts the Adjust SDK when the returned flow is collected and turns its attribution-changed
 * callbacks into a flow of non-null attributions, each paired with the caller's user id. The app's
 * debuggable flag picks the sandbox or production environment and the log level.
 */
package com.ralvolia.core.referrer

import android.app.Application
import android.content.pm.ApplicationInfo
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.ralvolia.core.attribution.AdjustLifecycleCallbacks
import app.res2.StringRes
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class AdjustReferrerService(
    private val application: Application
) {
    fun attribution(userId: String?): Flow<Pair<AdjustAttribution, String?>> {
        return callbackFlow<AdjustAttribution?> {
            // A set FLAG_DEBUGGABLE bit selects sandbox and debug logging; otherwise the
            // production environment is used with logs suppressed.
            val isDebug = (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            val adjustConfig = AdjustConfig(application, application.getString(StringRes.adjust_app_token), if (isDebug) AdjustConfig.ENVIRONMENT_SANDBOX else AdjustConfig.ENVIRONMENT_PRODUCTION)
            adjustConfig.setFbAppId(application.getString(StringRes.facebook_app_id))
            adjustConfig.setLogLevel(if (isDebug) LogLevel.DEBUG else LogLevel.SUPPRESS)
            adjustConfig.enableSendingInBackground()
            adjustConfig.enableCostDataInAttribution()
            adjustConfig.setExternalDeviceId(userId)
            // trySendBlocking moves each callback value into the channel from the SDK's calling
            // thread, blocking that thread if the buffer is full.
            adjustConfig.setOnAttributionChangedListener { attribution -> trySendBlocking(attribution) }
            Adjust.initSdk(adjustConfig)
            val adjustEvent = AdjustEvent(application.getString(StringRes.adjust_event_app_open))
            Adjust.trackEvent(adjustEvent)
            application.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
            // With an empty block the flow stays open until the collector cancels, and nothing is
            // torn down at that point.
            awaitClose {}
        }.filterNotNull().map { it to userId }
    }
}
