package app.compose.content

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.resources2.SettingsLocals
import easy.launcher.settings.LauncherPrefs
import timber.log.Timber

/**
 * Clickable container for workspace widgets. Its background is the color scheme's background color
 * with an alpha taken from the workspace widget transparency setting (0.25 if it can't be read);
 * [content] is laid out in a box aligned by [contentAlignment].
 */
@Composable
fun WidgetSurface(
    modifier: Modifier,
    contentAlignment: Alignment,
    onClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    // Reading the setting or casting the local can throw. The error is logged and 0.25 is used
    // instead, which gives an alpha of 0.75.
    val transparencyResult = runCatching {
        val prefs = (SettingsLocals.settingsLocal as CompositionLocal<*>).current as LauncherPrefs
        prefs.get("workspace_widget_transparency", prefs.defaultTransparency) / 100.0f
    }
    val transparencyError = transparencyResult.exceptionOrNull()
    if (transparencyError != null) {
        Timber.w("Failed to get workspace widget transparency percent: " + transparencyError.message)
    }
    val transparency = transparencyResult.getOrDefault(0.25f)

    // Alpha is 1 minus the fraction, so 40% gives 0.6. Values outside 0 to 100 are clamped:
    // 150% gives 0 and −20% gives 1.
    val backgroundColor = MaterialTheme.colorScheme.background.copy(alpha = (1.0f - transparency).coerceIn(0.0f, 1.0f))

    Box(
        modifier
            .clip(MaterialTheme.shapes.extraLarge)
            .background(backgroundColor, RectangleShape)
            .clickable(onClick = onClick)
            .padding(8.dp),
        contentAlignment = contentAlignment,
    ) {
        content()
    }
}
