/*
 * Loads the explore data once inside a liveData coroutine and emits loading, then either an error
 * or a success holding featured offers and category samples. Offers come first, then categories,
 * then one request per chosen category, and any failure in the first two steps ends the block
 * after an error.
 */
package easy.launcher.cpa.ui.fragment.explore

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.liveData
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkSuccess
import cpa.CpaOffersWrapper

class ExploreViewModel(
    application: Application,
    val cpaOffersRepository: CpaOffersWrapper,
) : AndroidViewModel(application) {
    val uiState = liveData {
        // Emit loading
        emit(NetworkLoading(null))

        // runCatching turns a thrown request failure into a failed Result; a null body becomes a
        // null value.
        val response = runCatching {
            cpaOffersRepository.cpaOffersService.api.getOffers(50).body()
        }

        // Featured offers need a rating of at least 4.5 and a non-empty image, capped at 5. A
        // failed request, a missing body or no qualifying offer all emit an error; in the latter
        // two cases the wrapped cause is null.
        val featureds = response.getOrNull()?.offers?.let { offers ->
            offers
                .filter { it.rating >= 4.5 && it.featuredImage.isNotEmpty() }
                .take(5)
                .takeIf { it.isNotEmpty() }
        } ?: run {
            emit(NetworkError(null, RuntimeException(response.exceptionOrNull())))
            return@liveData
        }

        // A null categories body is treated as an empty list, while a thrown failure emits an
        // error and stops.
        val categories = runCatching {
            cpaOffersRepository.cpaOffersService.api.getCategories().body() ?: emptyList()
        }.getOrElse {
            emit(NetworkError(null, RuntimeException(it)))
            return@liveData
        }

        // At most two samples are built, the first category named "Game" followed by the first
        // named "App"; a missing name is skipped.
        val samples = (
                categories.firstOrNull { it.name == "Game" }
                    ?.let(::listOf).orEmpty()
                        +
                        categories.firstOrNull { it.name == "App" }
                            ?.let(::listOf).orEmpty()
                )
            .mapIndexedNotNull { index, category ->
                val result = runCatching {
                    // Each category keeps up to 24 offers. A failed request drops that category
                    // through getOrNull, and because index counts the original positions, losing
                    // the first one leaves no sample expanded.
                    val offers = cpaOffersRepository.cpaOffersService.api
                        .getCategoryOffers("market", category.id.toInt(), 0, null)
                        .body()?.offers
                        ?.take(6 * 4)
                        ?: emptyList()
                    ExploreSample(category, offers).apply {
                        expanded = index == 0
                    }
                }
                result.getOrNull()
            }

        // Success is emitted even when the samples list is empty.
        emit(
            NetworkSuccess(
                ExploreUiState(
                    featured = featureds,
                    samples = samples
                )
            )
        )
    }
}
