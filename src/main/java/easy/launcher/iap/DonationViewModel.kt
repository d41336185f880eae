package easy.launcher.iap

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

/**
 * Each canDonate call builds a new LiveData from the data source's flow.
 */
class DonationViewModel(val br: PurchasesRepository) : ViewModel() {

    /**
     * Indicates whether the donation SKU can be purchased
     */
    fun canDonate(): LiveData<Boolean> =
        br.purchasesDataSource.canPurchase("dev_donation").asLiveData()

}
