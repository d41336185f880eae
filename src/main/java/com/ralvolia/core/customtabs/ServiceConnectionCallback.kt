/*
 * Receives the connected Custom Tabs client and, later, the disconnect notice.
 */
package com.ralvolia.core.customtabs

import androidx.browser.customtabs.CustomTabsClient

internal interface ServiceConnectionCallback {
    fun onServiceConnected(client: CustomTabsClient)
    fun onServiceDisconnected()
}
