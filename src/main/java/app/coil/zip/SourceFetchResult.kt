/*
 * Holds an image source with its optional MIME type and origin.
 */
package app.coil.zip

import coil3.decode.DataSource
import coil3.decode.ImageSource

data class SourceFetchResult(
    val source: ImageSource,
    val mimeType: String?,
    val dataSource: DataSource
) : FetchResult
