package sizing

import android.view.ViewTreeObserver

/** RealViewSizeResolver's cancel handler: a cancelled wait takes its pre-draw listener off. */
internal class HourlyItem(
    private val resolver: RealViewSizeResolver,
    private val viewTreeObserver: ViewTreeObserver,
    private val listener: ViewTreeObserver.OnPreDrawListener
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) = removePreDrawListener(resolver, viewTreeObserver, listener)
}
