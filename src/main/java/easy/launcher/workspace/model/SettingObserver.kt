/*
 * Adapts ContentObserver to a callback. Each change notification passes the stored resolver to
 * updateData on the handler's thread.
 */
package easy.launcher.workspace.model

import android.content.ContentResolver
import android.database.ContentObserver
import android.os.Handler

class SettingObserver(
    private val cr: ContentResolver,
    handler: Handler,
    private val updateData: (ContentResolver) -> Unit
) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        updateData(cr)
    }
}
