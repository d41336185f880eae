package app.image.key

import coil3.Uri
import coil3.key.Keyer
import coil3.request.Options

/**
 * Kind 0 keys only android.resource URIs and returns null for any other scheme. Every other kind
 * keys on the URI's full text as is.
 */
class UriKeyMapper(@JvmField val kind: Int) : Keyer<Any> {

    override fun key(data: Any, options: Options): String? {
        when (kind) {
            0 -> {
                val uri = data as Uri
                // Resource URIs also key on the night-mode bits, so day and night variants are cached apart.
                return if (uri.scheme == "android.resource") {
                    val configuration = (options.context as android.content.Context).resources.configuration
                    "$uri:${configuration.uiMode and 0x30}"
                } else {
                    null
                }
            }
            else -> return (data as Uri).toString()
        }
    }
}
