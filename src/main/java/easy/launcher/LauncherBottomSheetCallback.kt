/*
 * Ties the launcher's bottom sheet to the workspace behind it. When the sheet is hidden, the
 * launcher's back callback is enabled, and when it is expanded, the callback is disabled. Gesture
 * exclusion is refreshed after either change. While the sheet slides, the workspace background,
 * search bar and page indicator fade at different speeds, and the search bar drifts upward.
 */
package easy.launcher

import android.view.View
import app.binding.WorkspaceBinding
import app.sheet.BaseSheetCallback

class LauncherBottomSheetCallback(
    val launcher: Launcher,
    val binding: WorkspaceBinding,
) : BaseSheetCallback(tag = "launcher") {

    override fun onHidden(bottomSheet: View) {
        launcher.onBackPressedCallback.isEnabled = true
        Launcher.updateGestureExclusion(launcher.binding)
    }

    override fun onExpanded(bottomSheet: View) {
        launcher.onBackPressedCallback.isEnabled = false
        Launcher.updateGestureExclusion(launcher.binding)
    }

    override fun onInterpolatedSlide(slideOffset: Float, interpolated: Float) {
        // Example: interpolated 0.25 gives a background alpha of 191 and a search bar alpha of 0,
        // and the indicator is clamped to 0. So the search bar is gone a quarter of the way in and
        // the indicator an eighth of the way in.
        binding.workspaceContainer.background?.alpha = ((1f - interpolated) * 255).toInt()

        binding.searchBar.alpha = (1f - 4f * interpolated).coerceIn(0f, 1f)
        binding.searchBar.translationY =
            -binding.workspaceContainer.measuredHeight * slideOffset / 2f

        binding.viewPagerIndicator.alpha =
            (1f - interpolated * 8f).coerceIn(0f, 1f)
    }
}
