/*
 * Builds a row of filter chips, one per ExploreSample, and passes selection changes to a
 * CallbackDispatcher. Each bind clears and refills the chip group, then checks any sample marked
 * expanded while no listener is attached. The listener is attached last.
 */
package app.cpa.items

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.binding.ChipBinding
import app.ui.binding.ChipBindingBase
import com.google.android.material.chip.ChipGroup
import easy.launcher.R
import app.item.DiffItem
import app.item.DiffableItem
import app.item.ItemBinder
import easy.launcher.cpa.ui.fragment.explore.ExploreFragment
import easy.launcher.cpa.ui.fragment.explore.ExploreSample
import app.holder.BindingViewHolder
import app.callbacks.CallbackDispatcher

class ExploreChipsItem(
    val chips: List<ExploreSample>?,
    val fragment: ExploreFragment
) : DiffItem, DiffableItem, ItemBinder {
    override val viewType: Int
        get() = R.layout.layout_eet_cpa_explore_chips_row

    override fun areContentsTheSame(newItem: DiffItem): Boolean =
        (newItem as? ExploreChipsItem)?.chips == chips

    override fun areItemsTheSame(newItem: DiffItem): Boolean =
        viewType == newItem.viewType

    override fun bind(holder: BindingViewHolder) {
        with(holder.binding as ChipBindingBase) {
            // Clearing first keeps a rebind from appending a second set of chips to a recycled
            // group.
            chipGroup.removeAllViews()

            val inflater = LayoutInflater.from(holder.itemView.context)

            chips?.forEach {
                val chipBinding = DataBindingUtil.inflate<ChipBinding>(
                    inflater,
                    R.layout.layout_eet_cpa_explore_chips_row_item,
                    (holder.binding as ChipBindingBase).chipGroup,
                    false,
                    null
                )
                // A freshly generated id lets check(chip.id) target this chip among its siblings.
                chipBinding.chip.id = View.generateViewId()
                val chip = chipBinding.chip

                chip.tag = it.category
                // The category name "App" shows as Popular Apps and "Game" as Popular Games. Any
                // other name, such as "Music", shows unchanged.
                chip.text = when (it.category.name) {
                    "App" -> "Popular Apps"
                    "Game" -> "Popular Games"
                    else -> it.category.name
                }

                with(chipGroup) {
                    addView(chipBinding.root)
                    if (it.expanded) {
                        // The listener is removed before check, so setting the initial selection
                        // is not reported as a user change.
                        setOnCheckedStateChangeListener(null)
                        check(chip.id)
                    }
                }
            }
            chipGroup.setOnCheckedStateChangeListener { group, checkedIds ->
                bootstrap(group, checkedIds)
            }
        }
    }

    private fun bootstrap(chipGroup: ChipGroup, ids: List<Int>) {
        CallbackDispatcher(this, 0).onCheckedChanged(chipGroup, ids)
    }
}
