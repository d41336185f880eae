package app.image.key

import coil3.request.n_2
import coil3.w_2

/**
 * Kind 0 keys only android.resource URIs and returns null for any other scheme. Every other kind
 * keys on the URI's a field as is.
 */
class UriKeyMapper(@JvmField val kind: Int) : KeyMapper {

    override fun key(data: Any, options: n_2): String? {
        when (kind) {
            0 -> {
                val uri = data as w_2
                // Resource URIs also key on the night-mode bits, so day and night variants are cached apart.
                return if (uri.c == "android.resource") {
                    val configuration = options.a.resources.configuration
                    "$uri:${configuration.uiMode and 0x30}"
                } else {
                    null
                }
            }
            else -> return (data as w_2).a
        }
    }
}
