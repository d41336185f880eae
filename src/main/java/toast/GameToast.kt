package toast

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvolia.kmp.games.foundation.ui.components.toast.NoticeAnimatedContent
import com.ralvolia.kmp.games.foundation.ui.components.toast.NoticeData

/**
 * The games' toast: shows [notice] while it is set, through NoticeAnimatedContent, which calls
 * [onDismiss] once the notice's duration has passed.
 */
@Composable
fun GameToast(modifier: Modifier, notice: NoticeData?, onDismiss: () -> Unit) {
    AnimatedVisibility(visible = notice != null, modifier = modifier) {
        NoticeAnimatedContent(notice, onDismiss)(this)
    }
}
