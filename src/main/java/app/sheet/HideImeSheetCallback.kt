/*
 * Hides the soft keyboard when a bottom sheet starts moving away from fully expanded, and does
 * nothing on expand or hide events.
 */
package app.sheet

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class HideImeSheetCallback : TagSheetCallback() {

    override val tag: String = "hide_ime"

    override fun onExpanded(bottomSheet: View) {
    }

    override fun onSlideOffsetChanged(bottomSheet: View, previousOffset: Float, newOffset: Float) {
        // This tests the previous offset rather than the new one. It fires on the first slide
        // after the sheet was exactly at 1.
        if (previousOffset == 1f) {
            val imm = bottomSheet.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
            imm.hideSoftInputFromWindow(bottomSheet.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun onHidden(bottomSheet: View) {
    }
}
