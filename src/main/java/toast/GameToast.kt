/*
 * Shows a toast's message in a rounded surface pill that animates in and out, and asks the caller
 * to clear it after a short notice's duration. The caller owns the toast state. Visibility follows
 * whether toast is non-null, and this code never clears the toast itself; it only calls onDismiss.
 */
package toast

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.ralvolia.kmp.games.foundation.ui.components.toast.NoticeDuration
import com.ralvolia.kmp.games.foundation.ui.components.toast.ToastData
import kotlinx.coroutines.delay

/**
 * The games' toast: shows [toast]'s message while it is set, in the notices' pill, and calls
 * [onDismiss] once a short notice's duration has passed.
 */
@Composable
fun GameToast(modifier: Modifier, toast: ToastData?, onDismiss: () -> Unit) {
    AnimatedVisibility(visible = toast != null, modifier = modifier) {
        // AnimatedVisibility can keep drawing its content during the exit animation after toast
        // has become null, so the content checks for null again.
        if (toast != null) {
            // The effect is keyed on the toast. A new ToastData restarts the timer, but
            // recomposing with the same one does not.
            LaunchedEffect(toast) {
                delay(NoticeDuration.SHORT.durationMillis)
                onDismiss()
            }
            Text(
                text = toast.message,
                modifier = Modifier
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}
