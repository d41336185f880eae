package listeners

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ralvolia.inputmethod.settings.KeyboardSettingsActivity
import easy.launcher.qrscanner.view.ContentButtonLayout

/**
 * The button click of a content view; kind picks the owner. Kind 24 (ContentButtonLayout) hands
 * the click on to the layout's listener; kind 8 (ImePromoActivity's "more settings") opens the
 * keyboard's settings.
 */
class ButtonClickListener(val owner: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            8 -> (owner as Activity).let { it.startActivity(Intent(it, KeyboardSettingsActivity::class.java)) }
            else -> (owner as ContentButtonLayout).listener?.onClick(view)
        }
    }
}
