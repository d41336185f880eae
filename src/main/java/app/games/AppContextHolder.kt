package app.games

import android.content.Context

/**
 * Holder for a context.
 */
class AppContextHolder(val context: Context)
