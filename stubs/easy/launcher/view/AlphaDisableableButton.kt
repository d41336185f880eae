package easy.launcher.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * Stand-in (the crop and tile engine's set-wallpaper button, see
 * easy.launcher.wallpaper.preview.TileSource): a button that is drawn faded while disabled.
 */
class AlphaDisableableButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1f else 0.4f
    }
}
