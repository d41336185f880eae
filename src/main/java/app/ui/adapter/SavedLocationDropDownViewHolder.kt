package app.ui.adapter

import android.view.View

/** Holder of a row of the saved-location drop-down. */
class SavedLocationDropDownViewHolder(itemView: View) : BaseViewHolder(itemView)
