/*
 * Pairs a Context with a notification builder that starts null and can be set later.
 */
package app.context.holder

import android.content.Context
import androidx.core.app.NotificationCompat

class ContextHolder(val context: Context) {
    var helper: NotificationCompat.Builder? = null
}
