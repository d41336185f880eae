/*
 * Shows a two-button alert dialog whose buttons only call the given callbacks: onAccept for
 * Confirm, and onDismiss for Cancel, the back button or a tap outside.
 */
package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.ralvolia.feature.remote.generated.resources.Res
import com.ralvolia.feature.remote.generated.resources.feature_remote_cancel
import com.ralvolia.feature.remote.generated.resources.feature_remote_confirm
import org.jetbrains.compose.resources.stringResource

/** The remote's logout question: Confirm disconnects from the TV, Cancel or a tap outside only closes. */
@Composable
fun UserLogoutDialog(onAccept: () -> Unit, onDismiss: () -> Unit) {
    // The dialog has no title or text and never hides itself, so the caller must stop composing it
    // after either callback.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onAccept) { Text(stringResource(Res.string.feature_remote_confirm)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(Res.string.feature_remote_cancel)) } },
    )
}
