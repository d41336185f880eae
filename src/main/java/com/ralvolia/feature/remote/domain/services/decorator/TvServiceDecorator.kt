/*
 * Wraps any RequestService and logs analytics events around selected calls, tagging each with the
 * feature name and the device type's value. Every call still reaches the wrapped service, so
 * nothing changes apart from the logging. Members not overridden here are forwarded to the
 * delegate through Kotlin interface delegation.
 */
package com.ralvolia.feature.remote.domain.services.decorator

import com.ralvolia.core.analytics.Analytics
import com.ralvolia.feature.remote.domain.models.AppItem
import com.ralvolia.feature.remote.domain.utils.RemoteCommand
import com.ralvolia.feature.remote.network.utils.DeviceType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import remote.api.RequestService

class TvServiceDecorator(
    private val delegate: RequestService,
    val deviceType: DeviceType
) : RequestService by delegate {

    override suspend fun launchApp(
        appIds: List<String>,
        name: String
    ): Boolean = withContext(Dispatchers.IO) {
        // The event is logged only after the delegate returns, so it records the real outcome. The
        // whole body, logging included, runs on the IO dispatcher.
        val success = delegate.launchApp(appIds, name)

        Analytics.logEventWith("app_launched") {
            put("feature", "remote")
            put("os", deviceType.value)
            put("app", name)
            put("success", success.toString())
        }

        success
    }

    override suspend fun initialize() {
        // This is logged before the delegate initializes, so the selection is recorded even if
        // initialization throws.
        Analytics.logEventWith("device_selected") {
            put("feature", "remote")
            put("os", deviceType.value)
            put("source", "scanned")
        }

        delegate.initialize()
    }

    override fun sendKeyboardText(text: String) {
        // Only Samsung and LG devices report keyboard use. The typed text itself is never put into
        // the event.
        if(deviceType == DeviceType.Samsung || deviceType == DeviceType.LG) {
            Analytics.logEventWith("keyboard_text") {
                put("feature", "remote")
                put("os", deviceType.value)
            }
        }

        delegate.sendKeyboardText(text)
    }

    override fun sendKeyPress(key: RemoteCommand) {
        Analytics.logEventWith("key_pressed") {
            put("feature", "remote")
            put("os", deviceType.value)
            put("key", key.value)
        }

        delegate.sendKeyPress(key)
    }

    override suspend fun disconnect() = delegate.disconnect()

    override fun getItems(): List<AppItem> {
        val apps = delegate.getItems()

        // Only Roku and LG report the fetch, with the list size as a string: 12 apps gives "12".
        if(deviceType == DeviceType.Roku || deviceType == DeviceType.LG) {
            Analytics.logEventWith("apps_fetched") {
                put("feature", "remote")
                put("os", deviceType.value)
                put("amount", apps.size.toString())
            }
        }

        return apps
    }

    override fun sendPin(limit: Int) {
        delegate.sendPin(limit)
    }
}
