/*
 * Reads the ids of all external-storage images from MediaStore and emits them as content URIs
 * wrapped in a Result. The permission check and the query both run inside runCatching, so a
 * missing permission reaches observers as a failed Result rather than a thrown exception, and a
 * null cursor gives a successful null list.
 */
package easy.launcher.data.gallery

import android.app.Application
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.LiveDataScope
import easy.launcher.LauncherApplication
import app.util3.ToastUtils

internal class PhotoGalleryExternalImagesLoader(private val viewModel: PhotoGalleryViewModel) {
    suspend operator fun invoke(scope: LiveDataScope<Result<List<Uri>?>>) {
        val images = runCatching {
            // From API 33 image reads need the media-specific permission instead of the general
            // storage one.
            val permission = if (Build.VERSION.SDK_INT >= 33) "android.permission.READ_MEDIA_IMAGES" else "android.permission.READ_EXTERNAL_STORAGE"
            if (!ToastUtils.hasPermission(viewModel.getApplication<Application>(), permission)) {
                throw SecurityException("missing read external storage permission")
            }
            viewModel.getApplication<LauncherApplication>().contentResolver
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf("_id"), null, null, null)
                ?.use { cursor ->
                    // Collect the ids of all external images, then turn them into content URIs
                    val ids = ArrayList<Long>()
                    if (cursor.moveToFirst() && !cursor.isAfterLast) {
                        val columnIndex = cursor.getColumnIndex("_id")
                        do {
                            ids.add(cursor.getLong(columnIndex))
                        } while (cursor.moveToNext())
                    }
                    // Each id is appended as a path segment, so id 42 becomes the external images
                    // URI followed by /42.
                    ids.map { Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.toString()) }
                }
        }
        scope.emit(images)
    }
}
