/*
 * Holds the hidden-apps repository and deletes hidden apps off the main thread in viewModelScope,
 * so a deletion still running is cancelled when the view model is cleared.
 */
package easy.launcher.allapps.hiddenapps

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HiddenAppsViewModel(
    application: Application,
    hiddenAppsRepository: HiddenAppsRepository
) : AndroidViewModel(application) {

    val repository: HiddenAppsRepository = hiddenAppsRepository

    fun deleteHiddenApp(app: HiddenApp) {
        viewModelScope.launch(Dispatchers.Default, block = `HiddenAppsViewModel$deleteHiddenApp$1`(this, app))
    }
}
