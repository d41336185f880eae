package app.ui.adapter

import android.view.ViewGroup
import android.widget.TextView

/** View holder creator.
 * @param inflater Adapter whose layout inflater is used.
 * @param layoutRes Inflatable view resource id.
 * @param parent View group.
 * @param mode 0 for the list item holder, otherwise the drop-down holder.
 */
class ViewHolderFactory(
    val inflater: SavedLocationAdapter,
    val layoutRes: Int,
    val parent: ViewGroup?,
    val mode: Int
) : () -> BaseViewHolder {
    override fun invoke(): BaseViewHolder {
        if (mode == 0){
            // The parent only supplies layout params here. The adapter view attaches the returned
            // view itself.
            val view = inflater.inflater.inflate(
                layoutRes,
                parent
            , false)
            val vh = SavedLocationViewHolder(view)
            view.findViewById<TextView>(android.R.id.title)
            // The holder is kept in the view's tag so a recycled convertView can be rebound
            // without another inflate or lookup.
            view.tag = vh
            return vh
        } else{
            val view = inflater.inflater.inflate(
                layoutRes,
                parent
                , false)
            val vh = SavedLocationDropDownViewHolder(view)
            view.tag = vh
            return vh
        }
    }
}
