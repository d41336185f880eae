/*
 * Adapts the Custom Tabs service connection to a ServiceConnectionCallback by forwarding connect
 * and disconnect events to it.
 */
package com.ralvolia.core.customtabs

import android.content.ComponentName
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import java.lang.ref.WeakReference

internal class ServiceConnection(callback: ServiceConnectionCallback) : CustomTabsServiceConnection() {
    /**
     * Held weakly so the connection never keeps the callback alive; after it is collected, both
     * events are dropped.
     */
    private val callbackRef: WeakReference<ServiceConnectionCallback> = WeakReference(callback)

    override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
        callbackRef.get()?.onServiceConnected(client)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        callbackRef.get()?.onServiceDisconnected()
    }
}
