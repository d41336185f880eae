/*
 * Scrolls the launcher apps list smoothly. f builds a LauncherSmoothScroller for the fragment's
 * activity, targets the given adapter position and starts it on the list's LinearLayoutManager.
 * The indicator and index arguments are not used, and construction fails if the list's layout
 * manager is not a LinearLayoutManager.
 */
package launcher.allapps.ui

import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AllAppsListBindingBase
import app.util3.LauncherSmoothScroller
import com.solrimex.indicatorfastscroll.b_2
import com.solrimex.indicatorfastscroll.e_2
import easy.launcher.allapps.view.LauncherAppsListFragment

class LinearScrollerHelper(
    binding: AllAppsListBindingBase,
    val fragment: LauncherAppsListFragment
    ): e_2 {
    
    val layoutManager: LinearLayoutManager = binding.launcherAppsRecyclerView
        .layoutManager as LinearLayoutManager

    override fun f(indicator: b_2, index: Int, position: Int) {
        val anim = LauncherSmoothScroller(
            fragment.requireActivity(),
            1
        )
        anim.targetPosition = position
        layoutManager.startSmoothScroll(anim)
    }
}
