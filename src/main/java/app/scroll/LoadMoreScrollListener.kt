package app.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadMoreScrollListener(val onLoadMore: () -> Boolean) : RecyclerView.OnScrollListener() {

    var visibleThreshold = 5 //load more once no more than this many items are left after the last visible one

    var hasMore = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // other layout managers never trigger loading.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (hasMore) return //loading is only triggered while this flag is false
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        // with 20 items and a threshold of 5, last visible positions up to 14 return here; from 15
        // on onLoadMore runs.
        if (totalItemCount > lastVisibleItem + visibleThreshold) return //enough items are still left below the visible ones
        hasMore = onLoadMore() //load the next page's items
    }
}
