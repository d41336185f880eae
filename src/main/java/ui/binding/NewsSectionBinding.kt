/*
 * Binds a news section header: a topics RecyclerView that takes its adapter from the bound
 * NewsSectionHeaderItem, plus a read-more label and an add-topic button whose taps come back
 * through onClick. setVariable stores the handler or the state, sets a dirty bit and requests a
 * rebind. executeBindings later swaps the bits out under the lock and applies only what they mark.
 * The handler is never put on a view; onClick reads it at tap time and uses it as the Fragment
 * that starts the next screen.
 */
package ui.binding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import callback.ClickCallback
import app.binding.listeners.ClickListener
import com.ralvolia.feature.search2_alt.R
import com.ralvolia.feature.search2_alt.ui.main.ManageTopicsActivity
import com.google.android.material.imageview.ShapeableImageView
import app.router.FeatureRouter
import navigation.ActivityLauncher
import app.util.AppUtils
import app.adapter.listeners.ItemMarker
import app.adapter.listeners.NewsSectionHeaderItem
import timber.log.Timber
import app.util3.ToastUtils

class NewsSectionBinding private constructor(root: View, bindings: Array<Any?>) :
    ViewDataBinding(null, root, 0),
    ClickCallback {

    /**
     * mapBindings fills 4 slots: 0 is the root LinearLayout, 1 the read-more label, 2 the topics
     * list and 3 the add-topic button, as init reads them.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 4, null, null))

    @JvmField
    var state: NewsSectionHeaderItem? = null

    @JvmField
    var handler: ItemMarker? = null

    @JvmField
    val topicsList: RecyclerView = bindings[2] as RecyclerView

    /**
     * Bits: 0x1 handler, 0x2 state, 0x4 full rebind. The field starts with every bit set, but
     * invalidateAll in init narrows it to 0x4.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    @JvmField
    val readMoreLabel: TextView

    @JvmField
    val addTopicButton: ShapeableImageView

    @JvmField
    val addTopicCallback: ClickListener

    @JvmField
    val readMoreCallback: ClickListener

    init {
        (bindings[0] as LinearLayout).setTag(null)
        readMoreLabel = bindings[1] as TextView
        readMoreLabel.setTag(null)
        addTopicButton = bindings[3] as ShapeableImageView
        addTopicButton.setTag(null)
        topicsList.setTag(null)
        setRootTag(root)
        // The ids passed here are the sourceId values that onClick switches on.
        addTopicCallback = ClickListener(this, 2, 1)
        readMoreCallback = ClickListener(this, 1, 1)
        invalidateAll()
    }

    // 1: read more, 2: add topic
    override fun onClick(sourceId: Int, view: View) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                val handler = this.handler
                if (handler != null) {
                    // The handler must be a Fragment, or this cast throws; requireActivity also
                    // throws if the fragment is no longer attached.
                    val fragment: Fragment = handler as Fragment
                    Timber.e("onAddTopicClick: ")
                    ActivityLauncher.launch(ManageTopicsActivity::class, fragment.requireActivity())
                }
            }
        } else {
            val handler = this.handler
            if (handler != null) {
                val fragment: Fragment = handler as Fragment
                Timber.e("onReadMoreClick: ")
                val intent = FeatureRouter.createIntent(fragment.requireActivity(), "headlines")
                // A null intent means the router found no "headlines" feature, so the user sees an
                // error toast instead of a new screen.
                if (intent != null) {
                    AppUtils.putSource(intent, ActivityLauncher.getStartFrom(fragment.requireActivity()))
                    fragment.startActivity(intent)
                } else {
                    Timber.e("onReadMoreClick: 'headlines' feature not found")
                    ToastUtils.showToast(fragment.requireActivity(), R.string.toast_an_error_occurred)
                }
            }
        }
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // The bits are read and cleared under the lock, so a setVariable that runs during this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val state = this.state
        val changed = 0x6L and dirtyFlags
        // Example: after setVariable(15, item) the flags are 0x2, so changed is 0x2 and the list
        // gets item.adapter. After only setVariable(14, h) changed is 0 and the list is left
        // alone. A null state with a changed bit clears the adapter.
        val stateAdapter = if (changed != 0L && state != null) state.adapter else null
        if ((dirtyFlags and 0x4L) != 0L) {
            // Listeners are attached only on a full rebind, because the same two callbacks serve
            // every bound state.
            readMoreLabel.setOnClickListener(readMoreCallback)
            addTopicButton.setOnClickListener(addTopicCallback)
        }
        if (changed != 0L) {
            topicsList.setAdapter(stateAdapter)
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
        // 14: handler, 15: state
        if (14 == variableId) {
            handler = variable as ItemMarker?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(14)
            super.requestRebind()
        } else {
            // Unknown ids return false, so the caller can tell that this layout has no such
            // variable.
            if (15 != variableId) {
                return false
            }
            state = variable as NewsSectionHeaderItem?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            notifyPropertyChanged(15)
            super.requestRebind()
        }
        return true
    }
}
