/*
 * A frame layout that inflates an icon-and-text binding into itself and fills it from the
 * android:src and android:text attributes given in XML.
 */
package easy.launcher.workspace

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.IconTextBaseBinding
import easy.launcher.LauncherStyleables

class WidgetEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Lazy, but first read in init, so the binding is inflated and attached as this view's child
     * during construction.
     */
    val binding: IconTextBaseBinding by lazy {
        IconTextBaseBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // use recycles the TypedArray afterwards; an absent attribute yields defaultResId, 0,
        // which is passed on unchanged.
        context.obtainStyledAttributes(attrs, LauncherStyleables.WidgetEmptyView).use { attributes ->
            binding.setIconRes(
                attributes.getResourceId(
                    LauncherStyleables.WidgetEmptyView_android_src, defaultResId
                )
            )
            binding.setTextRes(
                attributes.getResourceId(
                    LauncherStyleables.WidgetEmptyView_android_text, defaultResId
                )
            )
        }
    }

    companion object {
        private const val defaultResId = 0
    }
}
