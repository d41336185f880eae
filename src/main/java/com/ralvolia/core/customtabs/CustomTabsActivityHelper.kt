/*
 * Manages a binding to a Custom Tabs browser service and opens URIs in a custom tab.
 * bindCustomTabsService picks a provider package through CustomTabsHelper and binds to it. The
 * connection reports back through onServiceConnected and onServiceDisconnected, which set or clear
 * the client and notify the optional ConnectionCallback. getSession and mayLaunchUrl both need a
 * connected client first. unbindCustomTabsService releases the binding and drops the client and
 * session. Session navigation events are logged and passed to Analytics.logEventOnce.
 */
package com.ralvolia.core.customtabs

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle

import com.ralvolia.core.analytics.Analytics

import bundles.BundleMapper

import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession

import timber.log.Timber

class CustomTabsActivityHelper : ServiceConnectionCallback {
    private var customTabsSession: CustomTabsSession? = null
    private var client: CustomTabsClient? = null
    private var connection: CustomTabsServiceConnection? = null
    private var callback: ConnectionCallback? = null

    /**
     * Returns null while no client is connected. Otherwise it creates one session with
     * ReportingCallbacks on first use and reuses it until a disconnect or an unbind clears it.
     */
    fun getSession(): CustomTabsSession? {
        if (client == null) {
            customTabsSession = null
        } else if (customTabsSession == null) {
            customTabsSession = client?.newSession(ReportingCallbacks())
        }
        return customTabsSession
    }

    fun mayLaunchUrl(vararg urls: String): Boolean {
        if (client == null) {
            return false
        }
        val session = this.getSession() ?: return false
        // all stops at the first URL the session rejects, so later URLs are not hinted. With no
        // URLs it returns true.
        return urls.all {
            session.mayLaunchUrl(Uri.parse(it), null, null)
        }
    }

    class ReportingCallbacks : CustomTabsCallback() {
        override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {
            val data = extras?.let { BundleMapper.toMap(it) } ?: emptyMap<String,Any?>()
            Timber.d("onNavigationEvent: $navigationEvent, $data}")
            // Each listed event code is sent to Analytics under its name; any other code is only
            // logged.
            when (navigationEvent) {
                5 -> Analytics.logEventOnce("custom_tabs_shown", data)
                6 -> Analytics.logEventOnce("custom_tabs_hidden", data)
                1 -> Analytics.logEventOnce("custom_tabs_started", data)
                3 -> Analytics.logEventOnce("custom_tabs_failed", data)
                4 -> Analytics.logEventOnce("custom_tabs_aborted", data)
                2 -> Analytics.logEventOnce("custom_tabs_finished", data)
            }
        }

        override fun extraCallback(callbackName: String, args: Bundle?) {
            val data = args?.let { BundleMapper.toMap(it) } ?: emptyMap<String,Any?>()
            Timber.d("extraCallback: $callbackName, $data")
        }

        override fun onMessageChannelReady(extras: Bundle?) {
            val data = extras?.let { BundleMapper.toMap(it) } ?: emptyMap<String,Any?>()
            Timber.d("onMessageChannelReady: $data")
        }
    }

    /**
     * Does nothing when a client is already connected. If no provider package is found, nothing is
     * bound and client stays null.
     */
    fun bindCustomTabsService(activity: Activity) {
        if (client != null) return
        val packageNameToUse = CustomTabsHelper.getPackageNameToUse(activity)
        if (!packageNameToUse.isNullOrEmpty()) {
            connection = ServiceConnection(this)
            CustomTabsClient.bindCustomTabsService(activity, packageNameToUse, connection as ServiceConnection)
        }
    }


    override fun onServiceConnected(client: CustomTabsClient) {
        this.client = client
        this.client?.warmup(0L)
        callback?.onCustomTabsConnected()
    }

    override fun onServiceDisconnected() {
        client = null
        customTabsSession = null
        callback?.onCustomTabsDisconnected()
    }

    /**
     * Acts only if a binding was made here. The callback set through setConnectionCallbacks stays
     * in place.
     */
    fun unbindCustomTabsService(activity: Activity) {
        if (connection == null) return
        activity.unbindService(connection!!)
        client = null
        customTabsSession = null
        connection = null
    }

    fun setConnectionCallbacks(callback: ConnectionCallback?) {
        this.callback = callback
    }

    interface ConnectionCallback {
        fun onCustomTabsConnected()
        fun onCustomTabsDisconnected()
    }

    interface CustomTabFallback {
        fun openUri(context: Context, uri: Uri)
    }

    companion object {
        /**
         * Pins the intent to the provider that CustomTabsHelper picks. With no provider the
         * fallback opens the URI instead, and with a null fallback nothing opens.
         */
        fun openCustomTab(
            context: Context,
            intent: CustomTabsIntent,
            uri: Uri,
            fallback: CustomTabFallback?
        ) {
            val packageName = CustomTabsHelper.getPackageNameToUse(context)

            if (!packageName.isNullOrEmpty()) {
                intent.intent.setPackage(packageName)
                intent.launchUrl(context, uri)
            } else {
                fallback?.openUri(context, uri)
            }
        }
    }
}
