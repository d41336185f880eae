package easy.launcher.allapps.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the class and its four-argument constructor, which RecyclerView uses when the layout
 * manager is named in XML.
 */
@Keep
class AllAppsGridLayoutManager(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : GridLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    private var orientationHelper: OrientationHelper? = null
    private var scrollState: Int = RecyclerView.SCROLL_STATE_IDLE

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        // When not idle, while measuring, or with no items, the default extra space is used.
        if (scrollState != RecyclerView.SCROLL_STATE_IDLE || state.isMeasuring || state.itemCount <= 0) {
            super.calculateExtraLayoutSpace(state, extraLayoutSpace)
        } else {
            // Otherwise both sides get the helper's total space; with no helper, the default applies.
            orientationHelper?.totalSpace?.let {
                extraLayoutSpace[0] = it
                extraLayoutSpace[1] = it
            } ?: super.calculateExtraLayoutSpace(state, extraLayoutSpace)
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        scrollState = state
    }

    override fun setOrientation(orientation: Int) {
        super.setOrientation(orientation)
        // LinearLayoutManager does not expose its helper, so read the field reflectively
        orientationHelper = runCatching {
            LinearLayoutManager::class.java.getDeclaredField("mOrientationHelper")
                .apply {
                    isAccessible = true
                }.get(this) as OrientationHelper
        }.getOrNull()
    }
}
