/*
 * Shows a list of strings in a Spinner. getView and getDropDownView inflate or reuse a row from
 * different layouts through bindHolder, which writes the entry text into the holder's TextView.
 * Item ids are simply positions.
 */
package app.ui.spinner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.annotation.LayoutRes
import app.resources14.LayoutIds

/**A subclass of [BaseAdapter] for holding a label of a XML-based [Spinner]. */
class EntrySpinnerAdapter(
    val context: Context,
    val entries: List<String>
) : BaseAdapter() {

    override fun getCount(): Int =
        entries.size

    override fun getItem(position: Int): String =
        entries[position]

    override fun getItemId(position: Int): Long =
        position.toLong()

    override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
        val holder: ItemViewHolder = bindHolder(LayoutIds.qr_content_spinner_item, view, parent, position)
        return holder.itemView
    }

    override fun getDropDownView(position: Int, view: View?, parent: ViewGroup?): View {
        val holder: ItemViewHolder = bindHolder(LayoutIds.qr_content_spinner_dropdown_item, view, parent, position)
        return holder.itemView
    }

    fun bindHolder(
        @LayoutRes layoutRes: Int,
        view: View?,
        parent: ViewGroup?,
        position: Int
    ): ItemViewHolder {
        // A recycled view is reused only when its tag holds an ItemViewHolder, which
        // ItemViewHolder sets on creation. Otherwise the row is inflated with attachToRoot false,
        // so it takes the parent's layout params without being added to it.
        val holder = (view?.tag as? ItemViewHolder) ?: run {
            val inflatedView = LayoutInflater.from(context).inflate(layoutRes, parent, false)
            ItemViewHolder(itemView = inflatedView)
        }
        // A position outside entries throws IndexOutOfBoundsException.
        holder.textView.text = entries[position]
        return holder
    }
}
