package sizing

import android.view.ViewTreeObserver
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** RealViewSizeResolver's pre-draw listener: once the view can be measured, it resumes the wait with the size. */
internal class RelatedPostsResult(
    private val resolver: RealViewSizeResolver,
    private val viewTreeObserver: ViewTreeObserver,
    private val continuation: CancellableContinuation<Size2>
) : ViewTreeObserver.OnPreDrawListener {

    private var isResumed = false

    override fun onPreDraw(): Boolean {
        val size = resolver.measureSize()
        if (size != null) {
            removePreDrawListener(resolver, viewTreeObserver, this)
            if (!isResumed) {
                isResumed = true
                continuation.resume(size)
            }
        }
        return true
    }
}

/** Takes [listener] off the observer it was added to, or off the view's current one once that has died. */
internal fun removePreDrawListener(resolver: RealViewSizeResolver, viewTreeObserver: ViewTreeObserver, listener: ViewTreeObserver.OnPreDrawListener) {
    val observer = if (viewTreeObserver.isAlive) viewTreeObserver else resolver.view.viewTreeObserver
    observer.removeOnPreDrawListener(listener)
}
