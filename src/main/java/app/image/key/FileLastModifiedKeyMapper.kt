/*
 * Builds an image cache key for local file URIs that changes whenever the file's modification time
 * changes, and returns null wherever that key does not apply.
 */
package app.image.key

import coil3.Uri
import coil3.filePath
import coil3.key.Keyer
import coil3.pathSegments
import coil3.request.Options
import coil3.request.addLastModifiedToFileCacheKey
import okio.Path.Companion.toPath

class FileLastModifiedKeyMapper : Keyer<Any> {

    override fun key(data: Any, options: Options): String? {
        val request = data as Uri
        // Local files only; assets packed in the APK have no modification time.
        val isFileUri = (request.scheme == null || request.scheme == "file") &&
                request.path != null &&
                !(request.scheme == "file" && request.pathSegments.firstOrNull() == "android_asset")
        return if (isFileUri && options.addLastModifiedToFileCacheKey) {
            val path = request.filePath?.toPath()
            if (path != null) {
                val lastModifiedAtMillis = options.fileSystem.metadata(path).lastModifiedAtMillis
                "$request-$lastModifiedAtMillis"
            } else {
                null
            }
        } else {
            null
        }
    }
}
