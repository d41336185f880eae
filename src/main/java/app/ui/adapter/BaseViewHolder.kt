package app.ui.adapter

import android.view.View
import android.widget.TextView

/** Commonly used view holder class to store text view reference. */
abstract class BaseViewHolder( val itemView: View) {
    /**
     * This is null when the layout has no text1, and text binding is then skipped.
     */
    val titleView = itemView.findViewById<TextView?>(android.R.id.text1)
}
