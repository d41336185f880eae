/*
 * Feeds saved weather locations to an AdapterView, showing each as formatted text both in the
 * closed view and in the drop-down list. Both views go through bindView, which reuses the holder
 * stored in a recycled view's tag or builds one with ViewHolderFactory, then marks the row at
 * selectedIndex as checked.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Checkable
import easy.launcher.LayoutRes
import easy.launcher.data.weather.LocationEntity
import geo.formatLocation

/** Adapter for saved location list.
 * @param context Context used to obtain the layout inflater.
 */
class SavedLocationAdapter(context: Context) : BaseAdapter() {
    /**
     * Callers fill this list directly and must call notifyDataSetChanged afterward so the view
     * reads getCount again.
     */
    val items = ArrayList<LocationEntity>()
    val inflater = LayoutInflater.from(context)
    /**
     * Index of the checked row; it starts at 0 even when items is empty and is not adjusted when
     * items change.
     */
    var selectedIndex = 0

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): LocationEntity {
        return items[position]
    }

    /**
     * Ids equal positions, so they do not stay stable when the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Mode 0 makes the factory build a SavedLocationViewHolder; the cast fails if convertView
        // carries a holder of the other kind.
        val vh =
            bindView(
                convertView,
                position,
                ViewHolderFactory(
                    this,
                    LayoutRes.activity_weather_maps_saved_location_item,
                    parent,
                    0
                )
            ) as SavedLocationViewHolder
        return vh.itemView
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val vh = bindView(
            convertView,
            position,
            ViewHolderFactory(
                this,
                LayoutRes.activity_weather_maps_saved_location_dropdown_item,
                parent,
                1
            )
        ) as SavedLocationDropDownViewHolder
        return vh.itemView
    }

    private fun bindView(
        convertView: View?,
        position: Int,
        createFunc: () -> BaseViewHolder
    ): BaseViewHolder {

        // Reuses the holder stored in the recycled view's tag, or creates a new one.
        return (convertView?.tag as? BaseViewHolder ?: createFunc()).apply {
            // Throws IndexOutOfBoundsException for a position beyond the list.
            val location = items[position]
            titleView?.text = location.formatLocation()
            (titleView as? Checkable)?.run {
                // Only a Checkable title view shows selection; with selectedIndex 2, row 2 is
                // checked and every other bound row is unchecked.
                isChecked = selectedIndex == position
            }
        }
    }
}
