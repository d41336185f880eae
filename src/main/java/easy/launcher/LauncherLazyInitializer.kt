/*
 * Acts as one lambda type whose mode picks the work. The tour-completion branch logs an event,
 * pads the all-apps app bar below the top system bar inset and asks for a review. The other
 * branches fetch the home-role manager from Koin or one of two launcher-scoped view models.
 */
package easy.launcher

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.ralvolia.core.analytics.Analytics
import easy.launcher.allapps.vm.AllAppsViewModel
import easy.launcher.data.mru.MruViewModel
import easy.launcher.role.HomeRoleManager
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Mode 0 finishes the spotlight tour; modes 1 to 3 resolve the launcher's lazy dependencies.
 */
class LauncherLazyInitializer(val launcher: Launcher, val mode: Int) : () -> Any {
    override fun invoke(): Any = when (mode) {
        0 -> {
            Analytics.tracker.logEvent("spotlight_complete", LauncherAnalyticsParams)

            val insets = WindowInsetsCompat.toWindowInsetsCompat(launcher.binding.root.rootWindowInsets)
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            launcher.binding.allAppsContainer.binding.allAppsAppBar.updatePadding(top = systemBars.top)

            // A failure thrown by requestReview is swallowed, so the completion branch still
            // returns Unit.
            runCatching {
                launcher.dragListener.requestReview()
            }
            Unit
        }

        1 -> launcher.get<HomeRoleManager>()

        2 -> launcher.getViewModel<AllAppsViewModel>()

        else -> launcher.getViewModel<MruViewModel>()
    }
}
