package androidx.compose.ui.platform

import android.view.View
import easy.launcher.welcome.ImeWelcomePage

/**
 * An attach listener that the shrunk build merged under this name. Kind 2 is ImeWelcomePage's
 * deferred step refresh: once its list is attached, it stops listening and updates the steps
 * (as refreshSteps does at once when the list is already attached).
 */
class e1_2(private val view: View, private val kind: Int, private val target: Any) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        when (kind) {
            2 -> {
                view.removeOnAttachStateChangeListener(this)
                val adapter = (target as ImeWelcomePage).adapter
                adapter.notifyItemRangeChanged(0, adapter.items.size)
            }
        }
    }

    override fun onViewDetachedFromWindow(v: View) {}
}
