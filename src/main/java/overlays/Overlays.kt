package overlays

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvolia.kmp.games.foundation.ui.components.toast.NoticeAnimatedContent
import com.ralvolia.kmp.games.foundation.ui.components.toast.NoticeData

/**
 * The game screens' overlays, written from the Sudoku game screen's call (its lowered body,
 * SudokuScreenContentLambda, draws the toast host over the board).
 */
object Overlays {
    /**
     * Shows [toast] while it is set, as the games' notice pill (NoticeAnimatedContent, which
     * calls [onDismiss] once the notice's duration has passed); null shows nothing.
     */
    @Composable
    fun ToastHost(modifier: Modifier, toast: NoticeData?, onDismiss: () -> Unit) {
        AnimatedVisibility(visible = toast != null, modifier = modifier) {
            NoticeAnimatedContent(toast, onDismiss)(this)
        }
    }
}
