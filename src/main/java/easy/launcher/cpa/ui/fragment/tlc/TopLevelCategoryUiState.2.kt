package easy.launcher.cpa.ui.fragment.tlc

import easy.launcher.cpa.data.api.model.CpaCategory
import easy.launcher.cpa.data.api.model.CpaOffer

/**
 * subCategories comes from associateWith, so it keeps the repository's sub-category order.
 */
public data class TopLevelCategoryUiState(
  val featured: List<CpaOffer>,
  val subCategories: Map<CpaCategory, List<CpaOffer>>
)
