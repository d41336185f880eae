/*
 * Holds three fixed composable lambdas exposed as static fields for Java callers. One is empty,
 * one shows the text Downloading Photo, and one centers a progress indicator in a full-width box
 * with 32dp vertical padding.
 */
package easy.launcher.workspace

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object WorkspaceComposables {
    @JvmField
    val EmptyContent: @Composable () -> Unit = {}

    @JvmField
    val DownloadingContent: @Composable () -> Unit = {
        Text("Downloading Photo")
    }

    @JvmField
    val PhotoCardContent: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().padding(vertical = 32.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }
}
