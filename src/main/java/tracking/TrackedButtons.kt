package tracking

import androidx.camera.core.impl.utils.executor.Y
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Buttons whose clicks are reported to analytics under a key before they run. */
object TrackedButtons {
    /** Material's IconButton, its click reported under [key] with the parameters [params] gives. */
    @Composable
    fun trackedIconButton(
        key: String,
        params: (() -> Map<String, Any?>)? = null,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        colors: IconButtonColors? = null,
        interactionSource: MutableInteractionSource? = null,
        content: @Composable () -> Unit,
    ) {
        IconButton(Y(key, params, onClick), modifier, enabled, colors ?: IconButtonDefaults.iconButtonColors(), interactionSource, content)
    }
}
