/*
 * Finds the row's text view and stores itself as the view's tag for reuse.
 */
package app.ui.spinner

import android.view.View
import android.widget.TextView
import app.resources14.ViewIds

class ItemViewHolder(
    val itemView: View
) {

    val textView: TextView = itemView.findViewById<TextView>(ViewIds.text)!!.also {
        itemView.tag = this
    }
}
