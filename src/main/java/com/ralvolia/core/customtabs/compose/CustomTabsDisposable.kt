package com.ralvolia.core.customtabs.compose

import android.content.Context
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/**
 * The Custom Tabs connection's disposable effect: when it leaves composition the service is
 * unbound. unbindService throws when no bind happened (no provider package was found), so that is
 * ignored.
 */
fun createDisposableEffect(
    context: Context,
    connection: CustomTabsServiceConnection,
    scope: DisposableEffectScope,
): DisposableEffectResult = scope.onDispose {
    runCatching {
        context.unbindService(connection)
    }
}
