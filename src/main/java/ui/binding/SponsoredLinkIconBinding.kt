package ui.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.adapter.listeners.ItemSwipeListener
import app.adapter.listeners.SponsoredLinkItem

/**
 * A sponsored link's tile in a links row (search2's mapper: variant 1 for
 * feature_search2_item_sponsored_link_icon, 0 for its _alt layout): it shows the link's brand,
 * and a tap hands the link and its position (variables 15 and 16) to the list's
 * ItemSwipeListener (variable 14).
 */
class SponsoredLinkIconBinding(val variant: Int, root: View) : ViewDataBinding(null, root, 0) {
    private var dirtyFlags = -1L
    private val brand: TextView
    var listener: ItemSwipeListener? = null
    var item: SponsoredLinkItem? = null
    var position: Int? = null

    init {
        val views = mapBindings(null, root, 2, null, null)
        (views[0] as View).tag = null
        brand = views[1] as TextView
        brand.tag = null
        setRootTag(root)
        root.setOnClickListener { view -> item?.let { listener?.onItemSwipe(view, it, position ?: 0) } }
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            14 -> listener = variable as? ItemSwipeListener
            15 -> item = variable as SponsoredLinkItem?
            16 -> position = variable as Int?
            else -> return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        requestRebind()
        return true
    }

    override fun executeBindings() {
        synchronized(this) { dirtyFlags = 0L }
        TextViewBindingAdapter.setText(brand, item?.link?.brand)
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 1L }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
