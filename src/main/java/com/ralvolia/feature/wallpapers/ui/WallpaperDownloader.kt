/*
 * Works out a file name, a target directory and a MIME type for a wallpaper's large image. It then
 * hands them to the view model's download service and stores what the service returns in
 * pendingDownload.
 */
package com.ralvolia.feature.wallpapers.ui

import android.app.Application
import android.webkit.MimeTypeMap
import com.ralvolia.feature.wallpapers.data.model.Wallpaper
import timber.log.Timber
import java.io.File

internal suspend fun downloadWallpaper(
    viewModel: WallpapersViewModel,
    wallpaper: Wallpaper
) {
    // Takes the extension from the URL, with the text after the last dot as a fallback; a URL
    // ending in "/photo.jpg" gives "jpg".
    val extension = MimeTypeMap.getFileExtensionFromUrl(wallpaper.largeImageURL) ?: wallpaper.largeImageURL.substringAfterLast('.')
    val fileName = "${wallpaper.userId}_${wallpaper.id}"
    // For user 5, wallpaper 42 and extension "jpg", this gives "5_42.jpg".
    val unameFilename = "$fileName.$extension"
    // The directory is the app's visible label, a path separator and then "Wallpapers".
    val directory = viewModel.getApplication<Application>().packageManager.getApplicationLabel(viewModel.getApplication<Application>().applicationInfo).toString() + File.separator + "Wallpapers"
    val mimetype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "image/*"
    
    Timber.d("downloadWallpaper: $unameFilename, $directory, $mimetype")
    
    viewModel.pendingDownload.setValue(
        viewModel.downloadService.saveWallpaper(
            viewModel.getApplication<Application>(),
            wallpaper.largeImageURL,
            unameFilename,
            directory,
            mimetype
        )
    )
}
