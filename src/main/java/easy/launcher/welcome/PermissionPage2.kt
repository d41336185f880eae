/*
 * Base for pages that ask for runtime permissions when the user advances: the first advance with
 * permissions missing launches the request, and the next advance moves on.
 */
package easy.launcher.welcome

import androidx.activity.result.contract.ActivityResultContracts
import com.ralvolia.core.analytics.Analytics
import app.util3.ToastUtils

/**
 * Base class for setup pages that request runtime permissions before
 * advancing. The concrete page provides the [getPermissions] to request.
 */
abstract class PermissionPage2 : WelcomePageFragment() {

    var requested = false
    var requestStartTime = 0L

    abstract val permissions: Array<String>

    open fun requestPermission() {
        permissionLauncher.launch(permissions)
    }

    open fun needsPermission(): Boolean {
        return !ToastUtils.hasPermissions(requireActivity(), *permissions)
    }

    final override fun onAdvance() {
        // E.g. first call with a permission missing: requested becomes true and the prompt opens;
        // second call: requested resets to false and the page advances, whether or not the
        // permission was granted.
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
        // Cleared so the next advance prompts again.
        requested = false
    }

    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        ActivityResultHandler(this, 2)
    )
}
