package adapters

import androidx.recyclerview.widget.GridLayoutManager
import app.allapps.AllAppsItem

/**
 * The all-apps grid's span sizes: each item's view type is the number of columns it takes (1 for
 * an app of the grid, the whole row for a header, section, list row or placeholder); a position
 * that holds no item takes the whole row, [spanCount].
 */
class AppsSpanSizeLookup(val adapter: TopicListState, val spanCount: Int) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int =
        (adapter.getItemOrNull(position) as AllAppsItem?)?.viewType ?: spanCount
}
