/*
 * Full-bleed action card keyed by cardId, with featureId handed to TitledItem; two such cards are
 * the same item only when their card ids match.
 */
package app.adapter.listeners

import app.resources.IntResources
import app.item.DiffItem

class ActionCardFullBleedItem(
    val cardId: Int,
    featureId: String
) : TitledItem(featureId) {

    override val viewType: Int
        get() = IntResources.feature_search2_item_action_card_full_bleed

    override fun areItemsTheSame(newItem: DiffItem): Boolean {
        return (newItem is ActionCardFullBleedItem) && cardId == newItem.cardId
    }

    override fun areContentsTheSame(newItem: DiffItem): Boolean {
        return viewType == newItem.viewType
    }
}
