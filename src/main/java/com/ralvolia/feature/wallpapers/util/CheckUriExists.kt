/*
 * Looks up an image on the primary external MediaStore volume by file name and album, and returns
 * its content URI, or null when no row matches.
 */
package com.ralvolia.feature.wallpapers.util

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

suspend fun checkUriExists(
    displayName: String,
    bucketDisplayName: String,
    context: Context,
): Uri? {
    val externalUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
    val resolver = context.contentResolver
    // Only the text after the last slash is used as the album, so Pictures/Wallpapers matches
    // bucket Wallpapers; a name without a slash is used whole.
    resolver.query(
        externalUri,
        arrayOf(MediaStore.Images.Media._ID),
        "${MediaStore.Files.FileColumns.DISPLAY_NAME} = ? AND ${MediaStore.Images.Media.BUCKET_DISPLAY_NAME} = ?",
        arrayOf(displayName, bucketDisplayName.substringAfterLast('/')),
        null,
    )?.use { cursor ->
        if (cursor.moveToFirst() && !cursor.isAfterLast) {
            val id = cursor.getColumnIndex(MediaStore.Images.Media._ID)
            if (id != -1) {
                // The row id appended to the collection URI gives the item's content URI; only the
                // first matching row is used.
                val contentUri = Uri.withAppendedPath(externalUri, cursor.getLong(id).toString())
                return contentUri
            }
        }
    }
    return null
}
