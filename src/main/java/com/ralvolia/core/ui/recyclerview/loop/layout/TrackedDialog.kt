package com.ralvolia.core.ui.recyclerview.loop.layout

import analytics.ScreenLayout
import androidx.compose.runtime.Composable

/**
 * Shows a dialog's [content] and logs it as a screen under [dialogName], as [ScreenLayout] does;
 * a dialog without a name is shown untracked.
 */
@Composable
fun TrackedDialog(
    dialogName: String?,
    params: () -> Map<String, Any>?,
    key: Any?,
    content: @Composable () -> Unit,
) {
    if (dialogName == null) content() else ScreenLayout(dialogName, params, key, content)
}
