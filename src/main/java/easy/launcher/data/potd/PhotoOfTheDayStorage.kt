package easy.launcher.data.potd

import android.net.Uri
import android.os.Environment
import com.ralvolia.api.launcher.LauncherApis
import com.ralvolia.api.launcher.model.potd.PhotoOfTheDay
import java.io.File
import java.io.FileNotFoundException
import java.net.URL

/**
 * The photo's copy in shared storage: Pictures/[FOLDER]/ under the last segment of its url.
 * Reading [downloadedImage] downloads the photo there and gives the saved file's uri.
 */
class PhotoOfTheDayStorage(private val photo: PhotoOfTheDay) {

    val file: File
        get() = File(
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), FOLDER),
            Uri.parse(photo.url).lastPathSegment ?: photo.title
        )

    val downloadedImage: Uri
        get() {
            val target = file
            target.parentFile?.mkdirs()
            URL(photo.url).openStream().use { input -> target.outputStream().use { input.copyTo(it) } }
            return Uri.fromFile(target)
        }

    companion object {
        const val FOLDER = "PhotoOfTheDay"
    }
}

/** The photo's place in shared storage, where [PhotoOfTheDayStorage.downloadedImage] saves it. */
fun LauncherApis.photoOfTheDayStorage(photo: PhotoOfTheDay) = PhotoOfTheDayStorage(photo)

/** The uri of the photo saved earlier in shared storage; throws when it is not there. */
fun LauncherApis.Companion.fromPublicPath(photo: PhotoOfTheDay): Uri {
    val file = PhotoOfTheDayStorage(photo).file
    if (!file.exists()) throw FileNotFoundException(file.path)
    return Uri.fromFile(file)
}
