package easy.launcher.welcome

import androidx.fragment.app.b0_2
import com.ralvolia.core.analytics.Analytics
import permissioncheck.PermissionChecker

/**
 * Base class for setup pages that request runtime permissions before
 * advancing. The concrete page provides the [getPermissions] to request.
 */
abstract class PermissionPage : WelcomePageFragment() {

    var requested = false
    var requestStartTime = 0L

    abstract fun getPermissions(): Array<String>

    open fun requestPermission() {
        permissionLauncher.launch(getPermissions())
    }

    open fun needsPermission(): Boolean {
        return !PermissionChecker.checkPermissionGrants(requireActivity(), *getPermissions())
    }

    /**
     * The first advance prompts if any permission is missing. The next advance moves on whatever
     * the result and clears requested, so coming back to the page prompts again.
     */
    final override fun onAdvance() {
        if (!requested && needsPermission()) {
            Analytics.logEvent("permission_prompted", WelcomeActionLambda(this, 2))
            requestStartTime = System.currentTimeMillis()
            requested = true
            requestPermission()
        } else {
            requested = false
            super.onAdvance()
        }
    }

    final override fun onStepReset() {
        super.onStepReset()
        requested = false
    }

    val permissionLauncher = registerForActivityResult(
        b0_2(
            1
        ),
        ActivityResultHandler(this, 2)
    )
}
