/*
 * Handles an activity result and, only when it is RESULT_OK with an intent carrying a
 * "selected_packages" string list, passes those package names to the view model's insert
 * coroutine. Any other result code, a missing intent or a missing extra is ignored.
 */
package easy.launcher.allapps.hiddenapps

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HiddenAppsResultCallback(val activity: HiddenAppsActivity) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null) {
                val selectedPackages = data.getStringArrayListExtra("selected_packages")
                if (selectedPackages != null) {
                    val viewModel = activity.viewModel
                    // Converts the list to an array for the insert coroutine, which runs on
                    // Dispatchers.Default within viewModelScope.
                    val packageNames = selectedPackages.toTypedArray().copyOf()
                    viewModel.viewModelScope.launch(
                        Dispatchers.Default,
                        block = `HiddenAppsViewModel$insertHiddenApp$1`(viewModel, packageNames),
                    )
                }
            }
        }
    }
}
