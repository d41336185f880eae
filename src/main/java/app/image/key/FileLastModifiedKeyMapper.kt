package app.image.key

import coil3.request.n_2
import coil3.w_2
import okio.Path.Companion.toPath

class FileLastModifiedKeyMapper : KeyMapper {

    override fun key(data: Any, options: n_2): String? {
        val request = data as w_2
        // Local files only; assets packed in the APK have no modification time.
        val isFileUri = (request.c == null || request.c == "file") &&
                request.e != null &&
                !(request.c == "file" && coil3.n_2.h(request).firstOrNull() == "android_asset")
        // A key is made only when the boolean option is set. It appends the file's modification
        // time, so an edited file no longer matches its old entry.
        return if (isFileUri && coil3.n_2.f(options, coil3.request.h_2.b) as Boolean) {
            val path = coil3.n_2.g(request)?.toPath()
            if (path != null) {
                val lastModifiedAtMillis = options.f.metadata(path).lastModifiedAtMillis
                "$request-$lastModifiedAtMillis"
            } else {
                null
            }
        } else {
            null
        }
    }
}
