package app.ui.adapter

import android.view.View

/** Holder of a row of the saved-location list. */
class SavedLocationViewHolder(itemView: View) : BaseViewHolder(itemView)
