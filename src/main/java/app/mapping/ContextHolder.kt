/*
 * Wraps a single Context so it can be passed as one value.
 */
package app.mapping

import android.content.Context

class ContextHolder(val context: Context)
