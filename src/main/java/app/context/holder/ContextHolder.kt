package app.context.holder

import android.content.Context
import androidx.core.app.B_2

/**
 * Pairs a context with a helper that stays null until assigned.
 */
class ContextHolder(val context: Context) {
    var helper: B_2? = null
}
