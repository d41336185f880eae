package app.cpa.items

import com.google.android.material.chip.Chip
import easy.launcher.cpa.data.api.model.CpaCategory

/**
 * Told when a category's chip is tapped: the chip, its category and its position.
 */
interface CategoryClickListener {
    fun onCategoryClick(chip: Chip, category: CpaCategory, position: Int)
}
