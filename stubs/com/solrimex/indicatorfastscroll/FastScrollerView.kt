// Stands in for the indicator fast scroller's side bar view (the library is not served under this
// package): it shows, top to bottom and centred, one letter per distinct indicator of the list's
// items in order (those the show-indicator callback lets through), rebuilt by
// updateItemIndicators() and, through a posted TaskRunnable kind 18, when the adapter's items
// change. A finger down on the bar is the bar's; each letter it goes down on or drags to calls the
// selected callbacks with that indicator, its index on the bar and the adapter position of its
// first item (scrolling the list there itself when useDefaultScroller is on), and the thumb shows
// that letter until the finger lifts. Elsewhere on the bar a touch does nothing.
package com.solrimex.indicatorfastscroll

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.TaskRunnable

class FastScrollerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var recyclerView: RecyclerView? = null
    var getItemIndicator: ((Int) -> Any?)? = null
    var showIndicator: ((b_2, Int, Int) -> Boolean)? = null
    var useDefaultScroller: Boolean = true
    val itemIndicatorSelectedCallbacks: MutableList<e_2> = ArrayList()
    /** Set while an indicator update is posted; the posted runnable clears it. */
    var isUpdateItemIndicatorsPosted: Boolean = false

    /** The bar's indicators with the adapter position of each one's first item, as shown. */
    private var shown: List<Pair<b_2, Int>> = emptyList()
    private var touched: Int = -1
    internal var thumb: FastScrollerThumbView? = null
    private var followed: RecyclerView.Adapter<*>? = null
    private val itemsChanged = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = postUpdate()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = postUpdate()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = postUpdate()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = postUpdate()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = postUpdate()
    }

    init {
        gravity = Gravity.CENTER
    }

    /** Rebuilds the letters from the list's items. */
    fun updateItemIndicators() {
        val adapter = recyclerView?.adapter ?: return
        val firsts = LinkedHashMap<b_2, Int>()
        for (position in 0 until adapter.itemCount) {
            val indicator = getItemIndicator?.invoke(position) as? b_2 ?: continue
            firsts.putIfAbsent(indicator, position)
        }
        val show = showIndicator
        shown = firsts.toList().filterIndexed { index, (indicator, _) -> show == null || show(indicator, index, firsts.size) }
        removeAllViews()
        val dp = resources.displayMetrics.density
        for ((indicator, _) in shown) {
            addView(TextView(context).apply {
                text = indicator.text
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                minWidth = (32 * dp).toInt()
                setPadding(0, (2 * dp).toInt(), 0, (2 * dp).toInt())
            })
        }
    }

    fun setupWithRecyclerView(
        recyclerView: RecyclerView,
        getItemIndicator: (Int) -> Any?,
        showIndicator: ((b_2, Int, Int) -> Boolean)? = null,
    ) {
        this.recyclerView = recyclerView
        this.getItemIndicator = getItemIndicator
        this.showIndicator = showIndicator
        // The adapter may be set after this: the bar follows the one whose rows the list shows.
        follow()
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) = follow()
            override fun onChildViewDetachedFromWindow(view: View) {}
        })
    }

    private fun follow() {
        val adapter = recyclerView?.adapter
        if (adapter === followed) return
        followed?.unregisterAdapterDataObserver(itemsChanged)
        adapter?.registerAdapterDataObserver(itemsChanged)
        followed = adapter
        postUpdate()
    }

    private fun postUpdate() {
        if (isUpdateItemIndicatorsPosted) return
        isUpdateItemIndicatorsPosted = true
        post(TaskRunnable(this, 18))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            touched = -1
            thumb?.show(null)
            return true
        }
        if (event.actionMasked == MotionEvent.ACTION_DOWN) parent?.requestDisallowInterceptTouchEvent(true)
        val index = (0 until childCount).firstOrNull { event.y >= getChildAt(it).top && event.y < getChildAt(it).bottom }
        if (index != null && index != touched) {
            touched = index
            thumb?.show(getChildAt(index) as TextView)
            val (indicator, position) = shown[index]
            if (useDefaultScroller) (recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
            itemIndicatorSelectedCallbacks.forEach { it.f(indicator, index, position) }
        }
        return true
    }
}
