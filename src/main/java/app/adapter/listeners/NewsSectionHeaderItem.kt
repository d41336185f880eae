/*
 * Header row of the news section that hosts the horizontal topics list. It works like
 * ActionCardsItem. bind restores the saved scroll position on every bind. On the first bind of a
 * view it adds spacing, a ListScrollListener of kind 1 that stores the position in savedState when
 * scrolling stops, and a centring snap helper. Any two headers count as the same item, so the list
 * holds one fixed header row.
 */
package app.adapter.listeners

import android.os.Parcelable
import app.adapter.topics.TopicsAdapter
import app.holder.BindingViewHolder
import app.resources.IntResources
import app.scroll.CenterSnapHelper
import app.decoration.asSpacingDecoration
import app.item.DiffItem
import app.item.DiffableItem
import app.item.ItemBinder
import ui.binding.NewsSectionBinding

class NewsSectionHeaderItem(
    val adapter: TopicsAdapter, spacing: Int
) : DiffItem, DiffableItem, ItemBinder {

    /**
     * Written by ListScrollListener kind 1 and read back at the start of bind.
     */
    var savedState: Parcelable? = null

    override val viewType: Int
        get() = IntResources.feature_search2_item_news_section_header

    val decorationSpacing = spacing
    val paddingHorizontal = 0
    /**
     * Both paddings are zero, so the padding branch in bind does not run.
     */
    val paddingVertical = 0

    override fun areItemsTheSame(newItem: DiffItem): Boolean {
        return (newItem is NewsSectionHeaderItem) && "news_section_header" == "news_section_header"
    }

    override fun areContentsTheSame(newItem: DiffItem): Boolean {
        return viewType == newItem.viewType
    }

    override fun bind(holder: BindingViewHolder) {
        val layoutManager = (holder.binding as NewsSectionBinding).topicsList.layoutManager
        layoutManager?.onRestoreInstanceState(savedState)
        // Zero decorations marks a fresh view, so setup runs once per view rather than once per
        // bind.
        if ((holder.binding as NewsSectionBinding).topicsList.itemDecorationCount == 0) {
            (holder.binding as NewsSectionBinding).topicsList
                .addItemDecoration(
                    decorationSpacing.asSpacingDecoration()
                )
            if (paddingHorizontal > 0 || paddingVertical > 0) {
                (holder.binding as NewsSectionBinding).topicsList
                    .setPadding(
                        paddingHorizontal,
                        paddingVertical,
                        paddingHorizontal,
                        paddingVertical
                    )
            }
            (holder.binding as NewsSectionBinding).topicsList.clearOnScrollListeners()
            (holder.binding as NewsSectionBinding).topicsList
                .addOnScrollListener(ListScrollListener(this, 1))
            // Attached only inside the guard, so one list never gets a second snap helper.
            CenterSnapHelper(1)
                .attachToRecyclerView((holder.binding as NewsSectionBinding).topicsList)
        }
    }
}
