package easy.launcher.cpa.ui.fragment.tlc

import easy.launcher.cpa.data.api.model.CpaOffer

/**
 * Offers are keyed by their subCategory.
 */
public data class TopLevelCategoryUiState(
    val featured: List<CpaOffer>,
    val subCategories: Map<String, List<CpaOffer>>,
)
