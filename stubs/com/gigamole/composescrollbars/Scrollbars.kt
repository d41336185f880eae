// Stands in for ComposeScrollbars (jitpack only): the scrollbars, placed over the scrolling content
// in the same box; a plain knob in the knob layer's colour on the config's side, inside its padding.
package com.gigamole.composescrollbars

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.gigamole.composescrollbars.config.ScrollbarsGravity
import com.gigamole.composescrollbars.config.ScrollbarsOrientation
import com.gigamole.composescrollbars.config.layercontenttype.a_2

@Composable
fun Scrollbars(
    state: ScrollbarsState,
    modifier: Modifier = Modifier,
) {
    val config = state.config
    val vertical = config.orientation == ScrollbarsOrientation.Vertical
    val end = config.gravity == ScrollbarsGravity.End
    // Only the plain coloured knob layer is drawn here; with any other knob content type the cast
    // gives null and the track stays empty, whereas the library draws that layer.
    val knob = config.knobLayerContentType as? a_2
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = when {
            vertical && end -> Alignment.CenterEnd
            vertical -> Alignment.CenterStart
            end -> Alignment.BottomCenter
            else -> Alignment.TopCenter
        }
    ) {
        val track = Modifier.padding(config.paddingValues)
            .then(if (vertical) Modifier.fillMaxHeight().width(4.dp) else Modifier.fillMaxWidth().height(4.dp))
        Canvas(track) {
            if (knob == null) return@Canvas
            val start = state.startKnobFraction
            val stop = state.endKnobFraction
            val length = if (vertical) size.height else size.width
            drawRect(
                color = Color(knob.color),
                topLeft = if (vertical) Offset(0f, start * length) else Offset(start * length, 0f),
                size = if (vertical) Size(size.width, (stop - start) * length) else Size((stop - start) * length, size.height),
            )
        }
    }
}
