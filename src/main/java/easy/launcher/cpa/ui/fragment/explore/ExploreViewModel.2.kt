package easy.launcher.cpa.ui.fragment.explore

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import cpa.CpaOffersWrapper

class ExploreViewModel(
    application: Application,
    val cpaOffersRepository: CpaOffersWrapper,
) : AndroidViewModel(application) {

    /**
     * Fetch failures become empty lists, so exactly one state is still emitted. For example, 10
     * offers fetched and 7 with images leaves 5 featured.
     */
    val uiState: LiveData<ExploreUiState> = liveData {
        // featured carousel offers
        val featured = runCatching { cpaOffersRepository.getFeaturedOffers(10) }
            .getOrDefault(emptyList())
            .filter { it.featuredImage.isNotEmpty() }
            .take(5)

        // For each top-level (parent) category, fetch up to 3 offers from its first child sub-category.
        val categories = runCatching { cpaOffersRepository.getCategories() }.getOrDefault(emptyList())
        val topLevel = categories.filter { it.parentId == null }.sortedBy { it.countryCategoryOrder }

        val samples = topLevel.mapNotNull { parent ->
            val sub = categories.firstOrNull { it.parentId == parent.id } ?: return@mapNotNull null
            // toInt runs inside runCatching, so a non-numeric id just drops this sample.
            val offers = runCatching { cpaOffersRepository.getOffers(sub.id.toInt()) }
                .getOrDefault(emptyList())
                .take(3)
            // A parent is left out if it has no sub-category or its first one yields no offers.
            if (offers.isEmpty()) null else ExploreSample(parent, offers)
        }

        emit(ExploreUiState(featured = featured, samples = samples))
    }
}
