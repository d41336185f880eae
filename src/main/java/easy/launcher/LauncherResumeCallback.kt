/*
 * Acts as a lambda whose mode either fills an analytics map with the launcher's screen name or
 * finishes onResume once the workspace bind reports true. The bind path stops observing the MRU
 * loading state and then decides whether to ask for the home role. Only when no request is pending
 * does it run one follow-up: the first-run spotlight, a review prompt carried in the intent, or an
 * app-update check.
 */
package easy.launcher

import android.content.Context
import easy.launcher.data.mru.MruViewModel
import home.isDefaultLauncher
import navigation.ActivityLauncher
import timber.log.Timber

/**
 * Mode 0 fills the screen name for an analytics event; any other mode handles the
 * result of the workspace bind during onResume.
 */
class LauncherResumeCallback(
    val launcher: Launcher,
    val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val params = arg as MutableMap<String, Any?>
                params["screen_name"] = ActivityLauncher.screenName(launcher)
            }

            else -> onBindComplete(arg as Boolean)
        }
    }

    private fun onBindComplete(bindComplete: Boolean) {
        if (!bindComplete) return
        Timber.d("onResume: bindComplete")

        val vm = launcher.mruRepository.value as MruViewModel
        vm.isLoading.removeObservers(launcher)

        when {
            launcher.isFinishing -> {
                Timber.d("onResume: activity is finishing")
                return
            }

            // The home role is requested only when no request is pending and the launcher is not
            // the default. pendingLoad keeps requestHomeRole's result, so a true return skips the
            // follow-ups below for this resume.
            !launcher.pendingLoad && !launcher.isDefaultLauncher -> {
                launcher.pendingLoad = launcher.requestHomeRole()
                Timber.d("onResume: requestingHomeRole ${launcher.pendingLoad}")
            }

            else -> {
                launcher.pendingLoad = false
            }
        }

        if (!launcher.pendingLoad) {
            // While the spotlight preference's launcher flag is unset or false, the tour is posted
            // 400 ms later on the root view in place of the review and update checks.
            if (!launcher.getSharedPreferences("spotlight", Context.MODE_PRIVATE)
                    .getBoolean("launcher", false)
            ) {
                Timber.d("onResume: showLauncherSpotlight")
                launcher.binding.root.postDelayed(
                    {
                        launcher.showLauncherSpotlight()
                    },
                    400L
                )
            } else if (launcher.intent?.getBooleanExtra("prompt_review", false) == true) {
                // Removing the extra keeps a later resume with the same intent from asking for a
                // review again.
                launcher.intent?.removeExtra("prompt_review")
                launcher.dragListener.requestReview()
            } else {
                // Look for an available app update
                val updater = launcher.shortcutReceiver
                updater.appUpdateManager.value.appUpdateInfo.addOnSuccessListener { info ->
                    updater.handleUpdateInfo(info)
                }
            }
        }

        Timber.d("onResume: done")
    }
}
