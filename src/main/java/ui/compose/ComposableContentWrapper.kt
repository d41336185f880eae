/*
 * Renders caller content inside the app theme's ContentContainer to implement ContentHost.
 */
package ui.compose

import androidx.compose.runtime.Composable
import app.theme.ContentContainer
import ui.host.ContentHost

class ComposableContentWrapper : ContentHost {

    @Composable
    override fun render(content: @Composable () -> Unit) {
        // Dynamic color stays off, and the content fills the actions slot.
        ContentContainer(
            dynamicColor = false,
            actions = {
                content()
            }
        )
    }
}
