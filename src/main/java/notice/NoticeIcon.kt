package notice

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralvolia.kmp.games.foundation.ui.components.toast.NoticeType
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * The icon at the start of a notice: its own image when it has one, else a plain disc in the
 * notice color (the type's art is not in the build).
 */
@Composable
@JvmName("NoticeIcon")
fun NoticeIcon(type: NoticeType, image: DrawableResource?, color: Color, modifier: Modifier = Modifier) {
    if (image != null) {
        Image(painterResource(image), contentDescription = type.name, modifier = modifier)
    } else {
        Box(modifier.background(color, CircleShape))
    }
}
