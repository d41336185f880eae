package com.ralvolia.kmp.core.utils

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.core.content.FileProvider
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScreenshotSharer(private val context: Context) {
    suspend fun shareImage(title: String?, message: String, image: ImageBitmap) {

        // The timestamp gives each share its own cache file, and the same name is used to read it
        // back.
        val imageName = "IMG_${System.currentTimeMillis()}.jpg"
        val bitmap = image.asAndroidBitmap()
        val savedLocally = withContext(Dispatchers.IO) {
            saveImageToCache(imageName, bitmap)
        }
        // If the cache write fails, nothing is shared and the call just returns.
        if (!savedLocally)
            return

        // App link to the Play Store
        val appLink = "https://play.google.com/store/apps/details?id=${context.packageName}"

        // Message to include in the "android.intent.extra.TEXT"
        val fullMessage = if (title.isNullOrEmpty()) {
            message
        } else {
            "$title \n\n$message"
        }

        // Creating the intent
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/jpg"

            val fileUri = withContext(Dispatchers.IO) {
                getImageFromCache(imageName)
            }
            // The URI is also set as clip data so the read grant below applies to it.
            clipData = ClipData.newRawUri("screenshot", fileUri)

            val screenshot =
                withContext(Dispatchers.IO) { getImageFromCache(imageName) }
            putExtra(Intent.EXTRA_STREAM, screenshot)

            putExtra(Intent.EXTRA_TEXT, "$fullMessage\n$appLink")

            // Lets the receiving app open the cached image through its URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        //share
        val chooserIntent =
            Intent.createChooser(shareIntent, "Share").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The NEW_TASK flag lets this start from a context that is not an Activity.
        context.startActivity(chooserIntent)
    }

    // Writes the bitmap as a JPEG into the cache folder that the screenshots provider shares;
    // false when it cannot be written.
    private fun saveImageToCache(imageName: String, bitmap: Bitmap): Boolean = runCatching {
        val folder = File(context.cacheDir, "screenshots").apply { mkdirs() }
        File(folder, imageName).outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }.getOrDefault(false)

    // A content URI for a cached image that other apps may read once granted.
    private fun getImageFromCache(imageName: String): Uri = FileProvider.getUriForFile(
        context,
        context.packageName + ".screenshots.provider",
        File(File(context.cacheDir, "screenshots"), imageName),
    )
}
