/*
 * Downloads an image from a URL and saves it under Pictures/<subFolder> in shared storage,
 * returning its Uri wrapped in a Result. On Android Q and later, saveWallpaper first asks
 * MediaStore for an image with the same display name and folder and returns that without
 * downloading. If none matches, it inserts a pending row, streams the HTTP body into it, then
 * clears the pending flag. On older versions it writes a plain file, asks the media scanner to
 * index it and returns a FileProvider Uri. Both branches fetch the body through the client built
 * in the constructor.
 */
package com.ralvolia.feature.wallpapers.util

import android.app.Application
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.network.interceptors.AppIdHeaderInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.InputStream

class WallpaperDownloader(
    httpClient: OkHttpClient
) {

    /**
     * newBuilder leaves the supplied client unchanged and adds the header interceptor to a derived
     * client that shares its connection pool.
     */
    val client: OkHttpClient = httpClient.newBuilder()
        .addInterceptor(AppIdHeaderInterceptor("User-Agent", "Mozilla/5.0"))
        .build()

    /**
     * runCatching turns any thrown error (insert, stream open, network) into Result.failure; the
     * return inside it is non-local and exits saveWallpaper.
     */
    suspend fun saveWallpaper(application: Application, source: String, name: String, subFolder: String, mimeType: String): Result<Uri> = runCatching {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // A match skips the download, so an existing file with this name and folder is
            // returned even if source differs.
            val existingUri = checkUriExists(name, subFolder, application)
            if (existingUri != null) {
                return Result.success(existingUri)
            }

            val collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)

            val relativeLocation = Environment.DIRECTORY_PICTURES + "/$subFolder"
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.ImageColumns.DATE_ADDED, System.currentTimeMillis())
                put(MediaStore.Images.ImageColumns.DISPLAY_NAME, name)
                // While IS_PENDING is set, the row is hidden from other apps until the bytes are
                // written.
                put(MediaStore.Images.ImageColumns.IS_PENDING, true)
                put(MediaStore.Images.ImageColumns.MIME_TYPE, mimeType)
                put(MediaStore.Images.ImageColumns.RELATIVE_PATH, relativeLocation)
            }


            val contentResolver = application.contentResolver
            val uri = contentResolver.insert(collection, contentValues) ?: throw Exception("Failed to create content values")

            val os = contentResolver.openOutputStream(uri) ?: throw Exception("Failed to open output stream")
            // The nested use calls close both streams, even when copyTo throws.
            openInputStream(source).use { input ->
                os.use { input.copyTo(it) }
            }

            // The values are cleared so the update changes only IS_PENDING and does not write the
            // other columns again.
            contentValues.clear()
            contentValues.put(MediaStore.Images.ImageColumns.IS_PENDING, false)
            contentResolver.update(uri, contentValues, null, null)

            uri
        } else {
            // Create an image file name
            val publicPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val parent = File(publicPath, subFolder)
            // The mkdirs result is ignored, so an existing folder is fine.
            parent.mkdirs()
            val file = File(parent, name)

            // outputStream truncates any existing file of the same name, so it is overwritten.
            val os = file.outputStream()
            openInputStream(source).use { input ->
                os.use { input.copyTo(it) }
            }

            // The scan runs asynchronously with no callback, so the Uri is returned without
            // waiting for indexing.
            MediaScannerConnection.scanFile(
                application,
                arrayOf(file.absolutePath),
                arrayOf(mimeType),
                null
            )

            // The authority must match a FileProvider declared with this package name plus
            // ".wallpapers.provider".
            FileProvider.getUriForFile(application, application.packageName + ".wallpapers.provider", file)
        }
    }

    // Looks up an image already saved under the same name and folder
    private suspend fun checkUriExists(name: String, subFolder: String, context: Context): Uri? = withContext(Dispatchers.IO) {
        val collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        // Only _ID is read, and only the first row is used when several match. For example, name
        // "a.jpg" and subFolder "Nature" are matched against the path "Pictures/Nature/".
        context.contentResolver.query(
            collection,
            arrayOf(MediaStore.Images.ImageColumns._ID),
            "${MediaStore.Images.ImageColumns.DISPLAY_NAME} = ? AND ${MediaStore.Images.ImageColumns.RELATIVE_PATH} = ?",
            arrayOf(name, Environment.DIRECTORY_PICTURES + "/$subFolder/"),
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) ContentUris.withAppendedId(collection, cursor.getLong(0)) else null
        }
    }

    /**
     * execute blocks, so it runs on the IO dispatcher. The caller owns the returned stream and
     * closes it through use.
     */
    private suspend fun openInputStream(url: String): InputStream = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(url).build()
        client.newCall(request).execute().body!!.byteStream()
    }

}
