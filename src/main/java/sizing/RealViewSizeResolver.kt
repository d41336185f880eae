/*
 * Resolves a target size from an ImageView. It first tries to measure the view at once. If either
 * side has no usable value yet, it suspends until the continuation handed to a pre-draw listener
 * is resumed. dimensionFor turns each layout parameter into a Dimension, and padding is subtracted
 * when subtractPadding is set.
 */
package sizing

import android.view.ViewGroup
import android.widget.ImageView
import kotlinx.coroutines.suspendCancellableCoroutine

internal class RealViewSizeResolver(
    val view: ImageView,
    val subtractPadding: Boolean,
) : SizeResolver {

    fun measureSize(): Size2? {
        val layoutParams = view.layoutParams
        val paddingX = if (subtractPadding) view.paddingLeft + view.paddingRight else 0
        // A missing layoutParams counts as MATCH_PARENT, which is negative, so it falls through to
        // the view's current width.
        val width = dimensionFor(layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT, view.width, paddingX) ?: return null

        val paddingY = if (subtractPadding) view.paddingTop + view.paddingBottom else 0
        val height = dimensionFor(view.layoutParams?.height ?: ViewGroup.LayoutParams.MATCH_PARENT, view.height, paddingY) ?: return null

        return Size2(width, height)
    }

    override suspend fun resolveSize(): Size2 = measureSize() ?: suspendCancellableCoroutine { continuation ->
        val viewTreeObserver = view.viewTreeObserver

        val preDrawListener = RelatedPostsResult(this, viewTreeObserver, continuation)
        viewTreeObserver.addOnPreDrawListener(preDrawListener)

        // The cancellation handler receives the same observer and listener that were just
        // registered.
        continuation.invokeOnCancellation(HourlyItem(this, viewTreeObserver, preDrawListener))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RealViewSizeResolver) return false

        if (view != other.view) return false
        return subtractPadding == other.subtractPadding
    }

    override fun hashCode(): Int {
        val i = view.hashCode() * 31
        val j = i + subtractPadding.hashCode()
        return j
    }

    override fun toString() = "RealViewSizeResolver(view=$view, subtractPadding=$subtractPadding)"

    companion object {

        // WRAP_CONTENT keeps the original size; otherwise the layout size, then the measured size, minus padding.
        fun dimensionFor(param: Int, paramValue: Int, padding: Int): Dimension? = when (param) {
            ViewGroup.LayoutParams.WRAP_CONTENT -> OriginalSize
            else -> {
                // Example: a width of 200 with 16 px padding on each side gives 168. MATCH_PARENT
                // (-1) gives -33, so the measured width is used instead: 300 yields 268, and a
                // view not yet laid out (0) yields null.
                val px = param - padding
                if (px > 0) {
                    require(px > 0) { "px must be > 0." }
                    PixelSize(px)
                } else {
                    val px = paramValue - padding
                    if (px > 0) {
                        require(px > 0) { "px must be > 0." }
                        PixelSize(px)
                    } else null
                }
            }
        }
    }
}
