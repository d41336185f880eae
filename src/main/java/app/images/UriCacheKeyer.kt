/*
 * Builds Coil cache keys for Uri data, adding the night-mode bits for android.resource URIs so day
 * and night variants of a resource are cached separately.
 */
package app.images

import android.content.res.Configuration
import android.net.Uri

import coil.key.Keyer
import coil.request.Options

class UriCacheKeyer : Keyer<Uri> {

    override fun key(data: Uri, options: Options): String {
        return if (data.scheme == "android.resource") {
            val configuration = options.context.resources.configuration
            // Masking keeps only the night bits; in night mode this is
            // Configuration.UI_MODE_NIGHT_YES (32), so the key ends in "-32".
            val currentNightMode = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            data.toString() + '-' + currentNightMode
        } else {
            data.toString()
        }
    }
}
