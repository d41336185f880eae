package easy.launcher.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Holds the home widget's clock and date and casts [shadowColor] behind their text, so they stay
 * readable over any wallpaper.
 */
class ShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var shadowColor: Int = 0
        set(value) {
            field = value
            applyShadow(this)
        }

    private val shadowRadius = 4f * resources.displayMetrics.density

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        applyShadow(child)
    }

    private fun applyShadow(view: View) {
        when (view) {
            is TextView -> view.setShadowLayer(shadowRadius, 0f, 0f, shadowColor)
            is ViewGroup -> for (i in 0 until view.childCount) applyShadow(view.getChildAt(i))
        }
    }
}
