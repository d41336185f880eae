/*
 * A Compose draw modifier: create makes one Node, and update moves a new callback onto the
 * existing node. Equality by callback identity decides when update runs. Each draw records the
 * content into a new layer and draws it. It then turns the layer into a bitmap for the callback on
 * the node's coroutine scope.
 */
package screenshot

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.requireGraphicsContext
import kotlinx.coroutines.launch

/**
 * Draws its content through a graphics layer and hands the layer's picture, as an [ImageBitmap],
 * to [onScreenShot] after each draw.
 */
class ScreenshotModifierElement(private val onScreenShot: Function1<*, *>) :
    ModifierNodeElement<ScreenshotModifierElement.Node>() {

    override fun create() = Node(onScreenShot)

    override fun update(node: Node) {
        node.onScreenShot = onScreenShot
    }

    override fun equals(other: Any?) = other is ScreenshotModifierElement && other.onScreenShot === onScreenShot

    override fun hashCode() = onScreenShot.hashCode()

    class Node(var onScreenShot: Function1<*, *>) : Modifier.Node(), DrawModifierNode {
        override fun ContentDrawScope.draw() {
            val graphicsContext = requireGraphicsContext()
            val layer = graphicsContext.createGraphicsLayer()
            // Recording alone does not draw the content: it reaches the screen only through the
            // drawLayer call that follows.
            layer.record { this@draw.drawContent() }
            drawLayer(layer)
            // The layer is released once the coroutine ends, whether it completes, fails or is
            // cancelled, so each draw's layer is given back.
            coroutineScope.launch {
                @Suppress("UNCHECKED_CAST")
                (onScreenShot as (ImageBitmap) -> Any?).invoke(layer.toImageBitmap())
            }.invokeOnCompletion { graphicsContext.releaseGraphicsLayer(layer) }
        }
    }
}
