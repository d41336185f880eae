/*
 * Emits a loading state, then either an error or a success holding the featured offers and the
 * category's offers grouped by subcategory. An empty featured list stops before categories are
 * fetched.
 */
package easy.launcher.cpa.ui.fragment.tlc

import androidx.lifecycle.LiveDataScope
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkSuccess
import cpa.CpaOffersWrapper

internal suspend fun LiveDataScope<Any>.loadTopLevelCategory(
    appCategoryName: String,
    offersRepository: CpaOffersWrapper,
    viewModel: TopLevelCategoryViewModel,
) {
    emit(NetworkLoading(null))

    // Of 50 fetched offers, keeps those in the given category with a featured image, at most 5.
    val featuredResult = runCatching { offersRepository.cpaOffersService.api.getOffers(50).body() }
    val featured = featuredResult.getOrNull()?.offers
        ?.filter { it.appCategory == appCategoryName && it.featuredImage.isNotEmpty() }
        ?.take(5)

    // Both a failed request and an empty match end here; for an empty match the wrapped cause is
    // null.
    if (featured.isNullOrEmpty()) {
        emit(NetworkError(null, RuntimeException(featuredResult.exceptionOrNull())))
        return
    }

    // A failed categories request is emitted as an error state.
    val subCategory = runCatching { offersRepository.cpaOffersService.api.getCategories().body() }.getOrElse {
        emit(NetworkError(null, RuntimeException(it)))
        return
    }
        ?.firstOrNull { it.name == appCategoryName }
    // When no category has that name, the result is an empty map, still emitted as success.
    val subCategories = subCategory?.let {
        val offers = viewModel.getOffers(it.id.toInt())
        offers.groupBy { offer -> offer.subCategory }.toMap()
    } ?: emptyMap()

    emit(
        NetworkSuccess(
            TopLevelCategoryUiState(featured, subCategories)
        )
    )
}
