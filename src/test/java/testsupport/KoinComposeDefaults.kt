package testsupport

import androidx.compose.runtime.CompositionLocal
import org.koin.compose.LocalKoinApplication
import org.koin.compose.LocalKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.mp.KoinPlatform

/**
 * koin-compose reads its default Koin and root scope once (LocalKoinApplication and
 * LocalKoinScope keep their first default for the whole sandbox), so after an earlier test's
 * Koin they still hand out that stopped Koin. Each is given a fresh default, read from the Koin
 * running when it is first used.
 */
@OptIn(KoinInternalApi::class)
fun freshKoinComposeDefaults() {
    val holder = CompositionLocal::class.java.getDeclaredField("defaultValueHolder").apply { isAccessible = true }
    val lazyHolder = Class.forName("androidx.compose.runtime.LazyValueHolder").getConstructor(Function0::class.java)
    holder.set(LocalKoinApplication, lazyHolder.newInstance({ KoinPlatform.getKoin() }))
    holder.set(LocalKoinScope, lazyHolder.newInstance({ KoinPlatform.getKoin().scopeRegistry.rootScope }))
}
