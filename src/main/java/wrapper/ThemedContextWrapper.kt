package wrapper

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources

/**
 * A context that answers with [themeOverride] as its theme once one is set, so a view built on the
 * application context still takes the theme of the screen that asked for it.
 */
class ThemedContextWrapper(base: Context) : ContextWrapper(base) {
    var themeOverride: Resources.Theme? = null

    override fun getTheme(): Resources.Theme = themeOverride ?: super.getTheme()
}
