/*
 * Holds a thickness type and padding for wrapping, each defaulting from WrapDefaults.
 */
package ui.wrap

import androidx.compose.foundation.layout.PaddingValues
import ui.thickness.SurfaceContainer

data class Wrap(
    val thicknessType: SurfaceContainer = WrapDefaults.thicknessType,
    val paddingValues: PaddingValues = WrapDefaults.paddingValues
)
