/*
 * Loads one entry of a ZIP archive as a Coil image source. The URI path is split at its first '!'
 * into an archive path and an entry path, and the archive is opened as a file system through okio.
 * The MIME type is then guessed from the entry's extension.
 */
package app.coil.zip

import android.webkit.MimeTypeMap
import coil3.Uri
import coil3.decode.DataSource
import coil3.decode.ImageSource
import coil3.fetch.FetchResult
import coil3.fetch.Fetcher
import coil3.fetch.SourceFetchResult
import coil3.request.Options
import okio.Path.Companion.toPath
import okio.openZip
import java.util.Locale

/**
 * A fetcher for single-file ZIP entries.
 *
 * **Expects URIs in the format `jar:file:{ZIP-PATH}!{ZIP-ENTRY-PATH}`.
 * For example: `"jar:file:/storage/emulated/0/EPUB/example.epub!/OEBPS/Image/cover.jpg"`**
 */
class ZipUriFetcher(
    val request: Uri,
    val options: Options
) : Fetcher {

    @OptIn(coil3.annotation.InternalCoilApi::class)
    override suspend fun fetch(): FetchResult? {
        val data = request.path ?: ""
        // A null path becomes empty, so, like a path without '!', it fails the check with
        // IllegalStateException.
        val index = data.indexOf('!')
        check(index != -1) {
            "Invalid jar:file URI: $request"
        }
        /**The ZIP-file path (`/storage/emulated/0/EPUB/example.epub`). */
        val zipPath = data.substring(0, index).toPath()
        /**The entry-path (`/OEBPS/Image/cover.jpg`). */
        val entry = data.substring(startIndex = index + 1, endIndex = data.length).toPath()
        val source = ImageSource(
            entry,
            options.fileSystem.openZip(zipPath),
        )
        // "cover.JPG" gives "jpg". A name with no dot is used whole as the extension, and a name
        // ending in a dot gives no MIME type. Android's table is tried before Coil's.
        val mimeType = entry.name.substringAfterLast('.').takeIf(String::isNotBlank)?.lowercase(Locale.ROOT)?.let {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(it)
                ?: coil3.util.MimeTypeMap.getMimeTypeFromExtension(it)
        }
        return SourceFetchResult(source, mimeType, DataSource.DISK)
    }
}
