package app.assets

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.unit.IntSize

private val paint = Paint()

/**
 * Returns this bitmap unchanged if its width already matches, otherwise draws it
 * into a new bitmap of [width] x [height].
 */
internal fun ImageBitmap.scaleToWidth(width: Int, height: Int): ImageBitmap {

    // Only width is compared, so a matching width returns this bitmap even when its height
    // differs.
    if ((this as ImageBitmap).width == width){
        return this
    }

    val newBitmap = ImageBitmap(width, height)
    val canvas = Canvas(newBitmap)
    // Stretches the whole source into the new size, using one Paint shared by every call.
    canvas.drawImageRect(
        this,
        dstSize = IntSize(width, height),
        paint = paint
    )
    return newBitmap
}
