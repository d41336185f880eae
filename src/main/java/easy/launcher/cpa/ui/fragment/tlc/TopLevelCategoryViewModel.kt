/*
 * Supplies category offers to the fragment. getUiState starts a liveData block that hands the
 * category name, the repository and this view model to loadTopLevelCategory; the block runs once
 * the LiveData is observed. getOffers pages through the category offers API and returns each app
 * id's offer once.
 */
package easy.launcher.cpa.ui.fragment.tlc

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import easy.launcher.cpa.data.api.dto.CpaResponse
import easy.launcher.cpa.data.api.model.CpaOffer

import cpa.CpaOffersWrapper

import timber.log.Timber

public class TopLevelCategoryViewModel(
  application: Application,
  private val cpaOffersRepository: CpaOffersWrapper
) : AndroidViewModel(application) {

  /** Emits the featured offers and the offers of each sub-category of [appCategoryName]. */
  public fun getUiState(appCategoryName: String): LiveData<Any> = liveData {
    loadTopLevelCategory(appCategoryName, cpaOffersRepository, this@TopLevelCategoryViewModel)
  }

  /**
   * Loads every page of offers for a category, following the response's `hasMoreResults`
   * flag, and drops offers whose app id was already seen.
   */
  internal suspend fun getOffers(categoryId: Int): List<CpaOffer> {
    val offers = ArrayList<CpaOffer>()
    val seenIds = HashSet<String?>()
    // Paging starts at result 1; after a page that ends at result 20 and reports more results, the
    // next request starts at 21 and passes that page's resultId.
    var startResult = 1
    var lastResultId: String? = null
    do {
      val response: CpaResponse? = try {
        cpaOffersRepository.cpaOffersService.api
            .getCategoryOffers("market", categoryId, startResult, lastResultId)
            .body()
      } catch (
        t: Throwable,
      ) {
        Timber.e(t, "getOffers: ${t.message}")
        // A failed request counts as a null page: lastResultId becomes null and the loop stops,
        // keeping the offers gathered so far.
        null
      }
      response?.offers?.let { offers.addAll(it) }
      if (response != null && response.hasMoreResults) {
        startResult = response.endResult + 1
      }
      lastResultId = if (response != null && response.hasMoreResults) response.resultId else null
    } while (!lastResultId.isNullOrEmpty())
    val list = ArrayList<CpaOffer>()
    for (element in offers) {
      // Keeps the first offer for each appId in load order; all offers with a null appId collapse
      // to the first of them.
      if (seenIds.add(element.appId)) {
        list.add(element)
      }
    }
    return list
  }
}
