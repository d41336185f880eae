package listeners

import android.view.View
import easy.launcher.qrscanner.view.ContentButtonLayout

/**
 * The button click of a content view; kind picks the owner. Kind 24 (ContentButtonLayout) hands
 * the click on to the layout's listener.
 */
class ButtonClickListener(val owner: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            else -> (owner as ContentButtonLayout).listener?.onClick(view)
        }
    }
}
