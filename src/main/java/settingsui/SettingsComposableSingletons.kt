package settingsui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** Composable lambdas of the settings text fields that hold no state. */
object SettingsComposableSingletons {
    /** The clear button's icon (ScreenLambda's else kind: shown while the text is not blank; a click empties it). */
    val buttonContent: @Composable () -> Unit = { Icon(Icons.Filled.Clear, null) }
}
