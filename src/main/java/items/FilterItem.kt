package items

import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.IItem

/**
 * A list item that the item filter keeps or drops, shown through its own view holder.
 */
interface FilterItem : IItem<RecyclerView.ViewHolder>
