package com.ralvolia.core.customtabs.compose

import android.content.ComponentName
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * CustomTabsManager is a composable function that manages the lifecycle and interaction with Custom Tabs sessions.
 * It binds to the Custom Tabs service, warms up the service, and provides a session to the caller when it is ready.
 *
 * This composable function handles:
 * - Binding to the Custom Tabs service.
 * - Warming up the connection to improve the performance of launching tabs.
 * - Providing a session via a callback for further interactions with the Custom Tabs client.
 * - Handling lifecycle events to ensure the service connection is properly managed.
 *
 * Note: This composable does not directly render any UI. It is intended to be used for its side effects
 * related to managing Custom Tabs sessions.
 *
 * @param urls A list of URLs that might be launched in custom tabs.
 * @param onSessionReady Callback invoked when a CustomTabsSession is ready for use.
 */
@Composable
fun CustomTabsManager(
    urls: List<String>,
    onSessionReady: (CustomTabsSession) -> Unit
) {
    val context = LocalContext.current
    // Remembered without keys, so later urls and onSessionReady values are not seen here.
    val connection = remember {
        object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(
                name: ComponentName,
                client: CustomTabsClient
            ) {
                client.warmup(0)
                // newSession can return null. Then no URL is prefetched and onSessionReady is
                // never called.
                val session = client.newSession(null)
                if (session != null) {
                    // Only the first URL is hinted. An empty list skips the hint but still
                    // delivers the session.
                    urls.firstOrNull()?.let { session.mayLaunchUrl(Uri.parse(it), null, null) }
                    onSessionReady(session)
                }
            }

            override fun onServiceDisconnected(name: ComponentName?) {}
        }
    }

    LaunchedEffect(urls) {
        val packageName = CustomTabsClient.getPackageName(context, null, false)
        if (packageName != null) {
            CustomTabsClient.bindCustomTabsService(context, packageName, connection)
        }
    }

    // With the Unit key, unbinding happens only when this leaves composition, not when urls
    // change.
    DisposableEffect(Unit) {
        onDispose {
            // unbindService throws if no bind happened, such as when no provider package was
            // found.
            runCatching {
                context.unbindService(connection)
            }
        }
    }
}
