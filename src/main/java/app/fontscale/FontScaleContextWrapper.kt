/*
 * Forces its own font scale into every configuration context created from it. The passed
 * Configuration is changed in place before the base creates the context.
 */
package app.fontscale

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration

class FontScaleContextWrapper(base: Context, val fontScale: Float) : ContextWrapper(base) {

    override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
        return super.createConfigurationContext(overrideConfiguration.apply {
            fontScale = this@FontScaleContextWrapper.fontScale
        })
    }
}
