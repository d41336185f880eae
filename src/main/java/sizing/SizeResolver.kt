package sizing

/**
 * Gives the size an image is loaded at; RealSizeResolver holds a fixed one, RealViewSizeResolver
 * waits for its view's layout.
 */
interface SizeResolver {

    suspend fun resolveSize(): Size2
}

/** One side of a [Size2]: the image's own size ([OriginalSize]) or a number of pixels. */
sealed class Dimension

object OriginalSize : Dimension() {
    override fun toString() = "OriginalSize"
}

data class PixelSize(val px: Int) : Dimension()
