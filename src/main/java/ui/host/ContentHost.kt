package ui.host

import androidx.compose.runtime.Composable

/**
 * Shows a screen's Compose content inside the launcher's own theme and frame.
 */
interface ContentHost {
    @Composable
    fun render(content: @Composable () -> Unit)
}
