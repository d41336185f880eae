/*
 * Pairs a hidden app entry with the label and icon shown for it.
 */
package easy.launcher.allapps.hiddenapps

import android.graphics.drawable.Drawable

public data class HiddenAppUiModel(
    val hiddenApp: HiddenApp,
    val label: String,
    val icon: Drawable,
)
