// Stands in for ComposeScrollbars (jitpack only): the defaults of the wrapped layers type
// (ui.wrap.Wrap): an exact thickness and no padding.
package ui.wrap

import androidx.compose.foundation.layout.PaddingValues
import ui.thickness.SurfaceContainer

object WrapDefaults {
    val thicknessType: SurfaceContainer = SurfaceContainer()
    val paddingValues: PaddingValues = PaddingValues()
}
