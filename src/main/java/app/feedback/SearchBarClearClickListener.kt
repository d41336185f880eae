/*
 * Clears or closes the alternative search bar on a click of kind 11, and any other kind does
 * nothing. A non-empty input is only emptied. An empty input leaves a non-default search mode by
 * restoring the bar, exiting the mode and hiding the keyboard.
 */
package app.feedback

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.ralvolia.feature.search2_alt.ui.main.SearchActivity as AltSearchActivity
import ui.binding.SearchBarBaseBinding

/**
 * ClickActionListener's kind 11 (the alternative search bar's clear/close click), moved verbatim
 * out of it: search2_alt's SearchActivity sets it on its bar's back icon.
 */
class SearchBarClearClickListener(
    val kind : Int,
    val first: Any?,
    val second : Any?
): View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            11 -> {
                val binding = first as SearchBarBaseBinding
                val activity = second as AltSearchActivity

                // Returning here means that leaving the search mode takes a second tap once the
                // text is gone.
                if (binding.searchInput.text.isNotEmpty()) {
                    binding.searchInput.text.clear()
                    return
                }

                // In the default mode, a click on an empty input does nothing.
                if (activity.currentMode != activity.defaultMode) {
                    activity.searchBarBinding?.let {
                        activity.restoreSearchBar(it)
                    }
                    activity.exitSearchMode()
                    val sizeChecked = activity.window
                    val rootWindowInsets = activity.window.decorView
                    // Only the IME is hidden; the system bars are left as they are.
                    WindowInsetsControllerCompat(sizeChecked, rootWindowInsets).hide(WindowInsetsCompat.Type.ime())
                }
            }
        }
    }
}
