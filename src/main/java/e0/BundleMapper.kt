package e0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import org.koin.compose.LocalKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

object BundleMapper {

    /**
     * Composes [content] with [scope] as the Koin scope that its injections resolve from (the
     * notes screens pass their activity's scope). The two middle arguments are passed as null by
     * every caller; nothing in the callers shows what else they would carry.
     */
    @OptIn(KoinInternalApi::class)
    @JvmStatic
    @Composable
    fun provide(scope: Scope, first: Any? = null, second: Any? = null, content: @Composable () -> Unit) {
        CompositionLocalProvider(LocalKoinScope provides scope, content = content)
    }
}
