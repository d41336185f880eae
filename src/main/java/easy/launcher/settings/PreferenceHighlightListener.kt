/*
 * Flashes a settings row once the list has laid it out. For a DialogPreference with clickDialog
 * set, it also opens the row. It removes itself on its first call, so it runs once; if no view
 * exists at position by then, nothing happens.
 */
package easy.launcher.settings

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.preference.DialogPreference
import androidx.preference.Preference
import androidx.recyclerview.widget.RecyclerView
import androidx.core.graphics.ColorUtils
import com.ralvolia.core.theme.ThemeAttrs
import easy.launcher.settings.SettingsActivity.LauncherSettingsFragment

class PreferenceHighlightListener(
    private val recyclerView: RecyclerView,
    private val position: Int,
    private val fragment: LauncherSettingsFragment,
    private val preference: Preference,
    private val clickDialog: Boolean
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        val view2: View? = recyclerView.layoutManager?.findViewByPosition(position)
        if (view2 != null) {
            val primaryColor: Int = ThemeAttrs.getColorPrimary(fragment.requireActivity())
            // Alpha 36 of 255 gives the primary colour at about 14% opacity. The start colour
            // falls back to 0, fully transparent, when the row has no tint.
            val targetColor = ColorUtils.setAlphaComponent(primaryColor, 36)
            val defaultColor = view2.backgroundTintList?.defaultColor ?: 0
            ObjectAnimator
                .ofObject(view2, "backgroundColor", ArgbEvaluator(), defaultColor, targetColor)
                .also {
                    it.interpolator = AccelerateDecelerateInterpolator()
                    it.duration = 300
                    // Five repeats in reverse mode make six 300 ms passes, 1800 ms in all. Because
                    // the sixth pass runs backward, the row ends on its start colour.
                    it.repeatCount = 5
                    it.repeatMode = 2
                    it.start()
                }
            if (preference !is DialogPreference || !clickDialog) return
            view2.performClick()
        }

    }
}
