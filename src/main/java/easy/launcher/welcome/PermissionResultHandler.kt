/*
 * Carries out a permission step's request for AppPermissionsWelcomeFragment, given the step's
 * permissions and its adapter position. Every kind first stores that position in pendingItemIndex
 * so the fragment's onResume rebinds the row afterwards. Kind 0 opens the usage access settings
 * screen. Other kinds stamp requestTimeMillis and launch the runtime permission dialog, whose
 * answer reaches ActivityResultHandler kind 0.
 */
package easy.launcher.welcome

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import easy.launcher.R
import easy.launcher.usage.UsageAccessUtils
import kotlinx.coroutines.launch
import timber.log.Timber
import app.util3.ToastUtils

class PermissionResultHandler(private val fragment: AppPermissionsWelcomeFragment, private val kind: Int) :
    Function3<Context, List<String>, Int, Unit> {
    override fun invoke(requireContext: Context, permissions: List<String>, index: Int) {
        when (kind) {
            0 -> {
                fragment.pendingItemIndex = index
                fragment.resultsReceived = true
                runCatching {
                    UsageAccessUtils.getInstance(fragment.requireActivity()).openUsageAccessSettings()
                    // Launched in the process lifecycle scope rather than the fragment's, so
                    // monitorUsageStats keeps running while the fragment is stopped behind the
                    // settings screen.
                    ProcessLifecycleOwner.get().lifecycleScope.launch {
                        fragment.monitorUsageStats()
                    }
                }.onFailure { error ->
                    Timber.e("onCreate: usage stats settings not found, ${error.message}")
                    // If opening settings fails, the step at index is removed from a copy of the
                    // list and the copy is submitted, so that step is no longer offered.
                    val changed = fragment.adapter.items.toMutableList().apply { removeAt(index) }
                    fragment.adapter.submitList(changed)
                    ToastUtils.showToast(fragment.requireActivity(), R.string.toast_activity_not_found)
                }
            }

            1 -> {
                fragment.pendingItemIndex = index
                fragment.requestTimeMillis = System.currentTimeMillis()
                fragment.permissionLauncher.launch(permissions.toTypedArray())
            }

            else -> {
                fragment.pendingItemIndex = index
                fragment.requestTimeMillis = System.currentTimeMillis()
                fragment.permissionLauncher.launch(permissions.toTypedArray())
            }
        }
    }
}
