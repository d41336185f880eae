// Stands in for ComposeScrollbars (jitpack only): the thickness of a scrollbars layer
// (ScrollbarsThicknessType), an exact width across the track.
package ui.thickness

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class SurfaceContainer(val thickness: Dp = 4.dp)
