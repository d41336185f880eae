/*
 * Binds a search-history header with a manage-history label and an expand icon, and routes their
 * taps through onClick to the SearchToolsFragment held in data. setVariable either stores the view
 * model or takes a null for variable 15, then marks a dirty bit and requests a rebind.
 * executeBindings consumes the bits, attaches the click listeners on a full rebind, and resets the
 * icon's rotation when bit 0x2 or 0x4 is set. The chip-group views are looked up by id but are not
 * bound here.
 */
package ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import callback.ClickCallback
import app.binding.listeners.ClickListener
import com.ralvolia.feature.search2_alt.R
import app.ui.binding2.SearchActionHandler
import app.ui.binding2.SearchToolsFragment
import app.adapter.listeners.HistoryItem
import io.ktor.util.pipeline.i
import app.adapter.listeners.SectionMarker
import timber.log.Timber

class SearchHistoryBinding private constructor(root: View, bindings: Array<Any?>) :
    BaseFeedItemBinding(root, 0, null),
    ClickCallback {

    /**
     * Five slots are mapped: 0 to 2 are the root, the label and the icon used in init, and the two
     * ids in sViewsWithIds fill slots 3 and 4.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds))

    /**
     * Bits: 0x1 view model, 0x2 variable 15, 0x4 full rebind. invalidateAll in init replaces the
     * starting -1 with 0x4.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    @JvmField
    val manageHistoryText: TextView

    @JvmField
    val expandHistoryIcon: ImageView

    @JvmField
    val manageCallback: ClickListener

    @JvmField
    val toggleCallback: ClickListener

    init {
        (bindings[0] as LinearLayout).setTag(null)
        manageHistoryText = bindings[1] as TextView
        manageHistoryText.setTag(null)
        expandHistoryIcon = bindings[2] as ImageView
        expandHistoryIcon.setTag(null)
        setRootTag(root)
        manageCallback = ClickListener(this, 1, 1)
        toggleCallback = ClickListener(this, 2, 1)
        invalidateAll()
    }

    // 1: manage history, 2: toggle full history
    override fun onClick(sourceId: Int, view: View) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                val viewModel = this.data as SectionMarker?
                if (viewModel != null) {
                    // data must be a SearchToolsFragment, or this cast throws.
                    val fragment = viewModel as SearchToolsFragment
                    Timber.d("onToggleFullSearchHistoryClick: ")
                    for (entry in fragment.adapter.items.filterIsInstance<HistoryItem>()) {
                    }
                }
            }
        } else {
            val viewModel = this.data as SectionMarker?
            if (viewModel != null) {
                val fragment = viewModel as SearchToolsFragment
                Timber.d("onManageSearchHistory: ")
                // requireActivity throws if the fragment is no longer attached when the label is
                // tapped.
                i.h(fragment.requireActivity(), "Clear search history?", SearchActionHandler(fragment, 0)).show()
            }
        }
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Swapping the bits out under the lock keeps a concurrent setVariable's bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val changed = dirtyFlags and 0x6L
        if (changed != 0L && changed != 0L) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        if ((0x4L and dirtyFlags) != 0L) {
            manageHistoryText.setOnClickListener(manageCallback)
            expandHistoryIcon.setOnClickListener(toggleCallback)
        }
        // Example: setVariable(14, vm) leaves the flags at 0x1, and 0x1 and 0x6 is 0, so the
        // rotation stays. setVariable(15, null) sets 0x2, so the icon returns to rotation 0.
        if ((dirtyFlags and 0x6L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            expandHistoryIcon.setRotation(0f)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 14: view model, 15: accepts only null
        if (14 == variableId) {
            data = variable as SectionMarker?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(14)
            super.requestRebind()
        } else {
            // Unknown ids return false, so the caller can tell that this layout lacks the
            // variable.
            if (15 != variableId) {
                return false
            }
            if (variable != null) {
                // A non-null value throws here, before any flag is set or rebind requested.
                throw ClassCastException()
            }
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            notifyPropertyChanged(15)
            super.requestRebind()
        }
        return true
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Each id is paired with the mapBindings slot that receives its view.
         */
        init {
            sViewsWithIds.put(R.id.chip_group_container, 3)
            sViewsWithIds.put(R.id.chip_group, 4)
        }
    }
}
