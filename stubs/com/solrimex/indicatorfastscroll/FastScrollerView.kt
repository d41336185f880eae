// Stands in for the indicator fast scroller's side bar view (the library is not served under this
// package): it keeps what the all-apps list hands it and draws nothing.
package com.solrimex.indicatorfastscroll

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

class FastScrollerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var recyclerView: RecyclerView? = null
    var getItemIndicator: ((Int) -> Any?)? = null
    var showIndicator: ((b_2, Int, Int) -> Boolean)? = null
    var useDefaultScroller: Boolean = true
    val itemIndicatorSelectedCallbacks: MutableList<e_2> = ArrayList()
    /** Set while an indicator update is posted; the posted runnable clears it. */
    var isUpdateItemIndicatorsPosted: Boolean = false

    /** Would rebuild the indicators from the list; the stand-in draws none. */
    fun updateItemIndicators() {}

    fun setupWithRecyclerView(
        recyclerView: RecyclerView,
        getItemIndicator: (Int) -> Any?,
        showIndicator: ((b_2, Int, Int) -> Boolean)? = null,
    ) {
        this.recyclerView = recyclerView
        this.getItemIndicator = getItemIndicator
        this.showIndicator = showIndicator
    }

}
