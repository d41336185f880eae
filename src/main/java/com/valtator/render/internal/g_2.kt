package com.valtator.render.internal

import android.graphics.Rect
import android.view.View
import app.binding.AllAppsListBindingBase
import easy.launcher.Launcher
import easy.launcher.LauncherLazyInitializer
import easy.launcher.SpotlightTour

/**
 * A layout listener that runs its [kind]'s action once, on the next layout of the view it is
 * added to, and then removes itself. Kind 1: [target] is the launcher, whose spotlight tour it
 * shows (TaskRunnable kind 21, once the most-used apps widget has been laid out). Kind 2: [target]
 * is the all-apps list binding; the side fast scroller's area is kept free of system back
 * gestures (LauncherAppsListFragment).
 */
class g_2(private val target: Any, private val kind: Int) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        when (kind) {
            1 -> {
                val launcher = target as Launcher
                SpotlightTour(launcher, launcher.binding).showIfFirstLaunch { LauncherLazyInitializer(launcher, 0).invoke() }
            }
            else -> {
                val binding = target as AllAppsListBindingBase
                val rect = Rect()
                binding.launcherAppsFastScrollerContainer.getGlobalVisibleRect(rect)
                binding.root.setSystemGestureExclusionRects(listOf(rect))
            }
        }
    }
}
