/*
 * Declares a suspend function that takes a Long size and a (Composer, Int) -> Unit content lambda
 * and returns RemoteViews.
 */
package androidx.glance.appwidget.preview

import android.widget.RemoteViews
import androidx.compose.runtime.Composer
import kotlinx.coroutines.sync.Mutex

internal suspend fun buildRemoteViews(
    size: Long,
    content: (Composer, Int) -> Unit
): RemoteViews {
    // Creates the lock, then always fails.
    Mutex()
    throw NullPointerException()
}
