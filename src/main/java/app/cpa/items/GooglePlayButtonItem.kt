package app.cpa.items

import android.content.Intent
import easy.launcher.R
import app.item.DiffItem
import app.item.DiffableItem

class GooglePlayButtonItem(
    val itemId: Int,
    val intent: Intent
) : DiffItem, DiffableItem {
    override val viewType: Int = R.layout.activity_eet_cpa_offer_item_button

    /**
     * Any two button items count as the same row; itemId and intent are compared only in
     * areContentsTheSame.
     */
    override fun areItemsTheSame(newItem: DiffItem): Boolean = newItem is GooglePlayButtonItem

    override fun areContentsTheSame(newItem: DiffItem): Boolean {
        if (newItem is GooglePlayButtonItem) {
            return itemId == newItem.itemId &&
                    BTN_TEXT == BTN_TEXT &&
                    intent == newItem.intent
        }
        return false
    }

    companion object {
        const val BTN_TEXT = "Get on Google Play"
    }
}
