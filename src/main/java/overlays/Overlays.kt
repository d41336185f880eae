package overlays

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.resources3.ResourceEntrySupplier
import com.ralvolia.kmp.games.foundation.ui.components.SimpleDialog
import com.ralvolia.kmp.games.foundation.ui.components.toast.NoticeAnimatedContent
import com.ralvolia.kmp.games.foundation.ui.components.toast.NoticeData
import foundationresources.Res as FoundationRes
import foundationresources.info_title
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * The game screens' overlays, written from the Sudoku game screen's call (its lowered body,
 * SudokuScreenContentLambda, draws the toast host and the info dialog over the board).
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

    /**
     * The Sudoku game's info dialog while [visible]: the games' info dialog (SimpleDialog, titled
     * info_title, as the word puzzle's InfoDialog draws it) paging through the Sudoku's info-screen
     * pictures, which the resource table names (app.resources3.ResourceEntrySupplier 21 to 23:
     * the board, the grid, notes turned on) and nothing else draws; its close calls [onDismiss].
     */
    @Composable
    fun InfoDialog(visible: Boolean, onDismiss: () -> Unit) {
        val pictures = remember { listOf(21, 22, 23).map { ResourceEntrySupplier(it).invoke() as DrawableResource } }
        SimpleDialog(
            stringResource(FoundationRes.string.info_title),
            pictures.map<DrawableResource, @Composable () -> Unit> { picture -> { Image(painterResource(picture), null, Modifier.fillMaxWidth()) } },
            visible,
            MaterialTheme.colorScheme.surface,
            null,
            MaterialTheme.colorScheme.primary,
            MaterialTheme.colorScheme.primary,
            false,
            onDismiss,
        )
    }
}
