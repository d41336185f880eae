package capture

import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import kotlinx.coroutines.launch

/**
 * Records what the element draws into a graphics layer, draws that layer, and hands each drawn
 * frame to onCaptured as an ImageBitmap.
 */
fun Modifier.captureBitmap(onCaptured: (ImageBitmap) -> Unit): Modifier = composed {
    val graphicsLayer = rememberGraphicsLayer()
    val scope = rememberCoroutineScope()
    drawWithContent {
        graphicsLayer.record { this@drawWithContent.drawContent() }
        drawLayer(graphicsLayer)
        scope.launch { onCaptured(graphicsLayer.toImageBitmap()) }
    }
}
