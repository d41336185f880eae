package easy.launcher.cpa.ui.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import easy.launcher.cpa.data.api.model.CpaOffer
import easy.launcher.cpa.installs.CpaInstallsDatabase
import app.installs.CpaInstallEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Интерфейс для работы с данными об установках, созданных cpa офферами
 */
class CpaInstallsViewModel(
    application: Application,
    cpaInstallsDatabase: CpaInstallsDatabase
) : AndroidViewModel(application) {

    /**
     * The DAO is taken once, when the ViewModel is created.
     */
    private val installsDao = cpaInstallsDatabase.installDao()

    /**
     * Создать запись с установкой приложения, созданную cpa оффером
     *
     * @param offer информация о приложении
     */
    fun startTrackingInstall(offer: CpaOffer) {
        // The insert runs on Dispatchers.Default in viewModelScope, so it is cancelled if the
        // ViewModel is cleared first.
        viewModelScope.launch(Dispatchers.Default) {
            // clickMilliseconds is wall-clock milliseconds at tracking start, and
            // installMilliseconds starts at 0.
            val entity = CpaInstallEntity(
                clickMilliseconds = System.currentTimeMillis(),
                installMilliseconds = 0,
                packageName = offer.appId,
                id = offer.id
            )
            installsDao.insert(entity)
        }
    }
}
