package app.cpa.items

import android.view.View
import app.adapter.ItemListener
import easy.launcher.cpa.data.api.model.CpaOffer

/**
 * Told when an offer's row is tapped: its view, its offer and its position in the list.
 */
interface OfferClickListener : ItemListener {
    fun onOfferClick(itemView: View, offer: CpaOffer, position: Int)
}
