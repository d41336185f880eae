/*
 * A one-shot attach listener: on first attach, kind 0 requests a fresh insets pass and kind 1 runs
 * the view's pending data bindings, then both unregister themselves so later attaches do nothing.
 */
package app.ui.support

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class AttachStateListener(
    private val kind: Int,
) : View.OnAttachStateChangeListener {

    private fun reserved(view: View) = Unit

    override fun onViewAttachedToWindow(view: View) {
        when (kind) {
            0 -> {

                view.removeOnAttachStateChangeListener(this)
                view.requestApplyInsets()
            }

            else -> {
                // Throws if the view has no data binding.
                DataBindingUtil.getBinding<ViewDataBinding>(view)!!.executePendingBindings()
                view.removeOnAttachStateChangeListener(this)
            }
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        // Nothing to do on detach
    }
}
