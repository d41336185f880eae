/*
 * Closes the given drawer, suspending the calling coroutine while the close animation runs or
 * until the coroutine is cancelled.
 */
package easy.launcher.news.ui

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

internal class CloseDrawerEffect(
    private val drawerState: DrawerState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        drawerState.close()
    }
}
