package sharing

import androidx.compose.ui.graphics.ImageBitmap
import com.ralvolia.kmp.core.utils.ScreenshotSharer
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** Shares a game's result picture with its text through the app's ScreenshotSharer. */
object ImageSharer : KoinComponent {
    suspend fun share(text: String, image: ImageBitmap) {
        get<ScreenshotSharer>().shareImage(null, text, image)
    }
}
