/*
 * Routes a click to one of the bar's callbacks by index: 0 calls react, 1 calls share, and any
 * other value calls more.
 */
package options

import android.view.View

import com.ralvolia.feature.search2.ui.post.view.BottomActionsBar

class BottomActionClickListener(
    val bar: BottomActionsBar,
    val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> bar.onReactClick.invoke(view)
            1 -> bar.onShareClick.invoke(view)
            else -> bar.onMoreClick.invoke(view)
        }
    }

}
