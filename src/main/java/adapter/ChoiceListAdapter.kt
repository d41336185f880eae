package adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Checkable

/**
 * The rows of a single-choice dialog (the text-size list): one checkable row a label, the row at
 * checkedIndex checked.
 */
class ChoiceListAdapter(context: Context, rows: List<CharSequence>, private val checkedIndex: Int) :
    ArrayAdapter<CharSequence>(context, android.R.layout.simple_list_item_single_choice, rows) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        (view as? Checkable)?.isChecked = position == checkedIndex
        return view
    }
}
