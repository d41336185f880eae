// coil keeps isAssetUri internal to its module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coil.mapper

import android.content.ContentResolver
import android.content.ContentResolver.SCHEME_ANDROID_RESOURCE
import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri
import coil.request.Options
import coil.util.isAssetUri
import java.io.File
import java.nio.ByteBuffer
import okhttp3.HttpUrl

/**
 * Turns one input into the form loaders accept, chosen by the type code fixed at construction;
 * data must match that code's expected class, or the cast throws ClassCastException.
 */
internal class TypeMapper<T : Any>(
    private val type: Int,
) {

    @Suppress("IMPLICIT_CAST_TO_ANY")
    fun map(data: T, options: Options): Any? {
        return when (type) {
            // Wraps the byte array without copying it, so later writes to the array show up in the
            // buffer.
            0 -> ByteBuffer.wrap(data as ByteArray)
            1 -> {
                val uri = data as Uri
                var file: File? = null
                // Asset URIs, and any scheme other than file or none, fall through to null.
                if (!isAssetUri(uri)) {
                    val scheme = uri.scheme
                    if (scheme == null || scheme == "file") {
                        // Only absolute paths with at least one segment map to a file
                        if (uri.path.orEmpty().startsWith('/') && uri.pathSegments.firstOrNull() != null) {
                            // Drops the scheme before the URI string becomes the file path.
                            val fileUri = if (uri.scheme != null) uri.buildUpon().scheme(null).build() else uri
                            file = File(fileUri.toString())
                        }
                    }
                }
                file
            }
            2 -> (data as HttpUrl).toString()
            3 -> {
                val context = options.context
                val resId = (data as Number).toInt()
                try {
                    context.resources.getResourceEntryName(resId) ?: return null
                } catch (e: Resources.NotFoundException) {
                    return null
                }
                "$SCHEME_ANDROID_RESOURCE://${context.packageName}/$resId".toUri()
            }
            4 -> {
                val uri = data as Uri
                if (uri.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE) {
                    return null
                }
                val authority = uri.authority
                if (authority.isNullOrBlank() || uri.pathSegments.size != 2) {
                    return null
                }
                val packageName = uri.authority.orEmpty()
                // An unknown package throws NameNotFoundException here, and it is not caught.
                val packageResources = options.context.packageManager.getResourcesForApplication(packageName)
                val id = packageResources.getIdentifier(uri.pathSegments[1], uri.pathSegments[0], packageName)
                // getIdentifier returns 0 when no resource matches, so this throws
                // IllegalStateException.
                if (id == 0) {
                    error("Invalid android.resource URI: $uri")
                }
                "$SCHEME_ANDROID_RESOURCE://$packageName/$id".toUri()
            }
            else -> (data as String).toUri()
        }
    }
}
