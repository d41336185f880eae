/*
 * Binds one MaterialButton on a CPA offer screen: when the bound GooglePlayButtonItem changes, the
 * button shows that item's drawable as its icon with a fixed store label, and a click launches the
 * item's intent from the offer activity. setVariable records which input changed as a bit in
 * dirtyFlags and requests a rebind. executeBindings takes and clears those bits under the lock,
 * then updates only what the bits cover. The click listener is attached only on a bind that
 * follows invalidateAll, which the constructor calls once.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.binding.listeners.ClickListener
import callback.OnItemClickListener
import androidx.databinding.adapters.TextViewBindingAdapter
import app.firestore.proto.DimensionUtils
import app.callbacks3.LambdaDispatcher
import app.util.AppUtils
import app.util3.ToastUtils
import com.ralvolia.feature.search2_alt.ui.main.DispatchLambda
import com.google.android.material.button.MaterialButton
import androidx.appcompat.content.res.AppCompatResources
import easy.launcher.R
import app.cpa.items.GooglePlayButtonItem
import cpaitems.OfferContentCallbacks
import easy.launcher.cpa.ui.EetCpaOfferActivity
import timber.log.Timber

class CpaOfferButtonBinding : OfferDataBinding, OnItemClickListener {

    /**
     * Bit 1 is dataItem, 2 selectedIndex, 4 dataState and 8 a full rebind. The starting value -1
     * sets every bit until the constructor's invalidateAll replaces it with 8.
     */
    var dirtyFlags: Long = -1L
    val offerButton: MaterialButton
    val clickListener: ClickListener

    /**
     * mapBindings collects three views for the layout: index 0 is the root LinearLayout, 1 the
     * button and 2 the view registered in sViewsWithIds.
     */
    constructor(
        view: View
    ) : this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds))

    private constructor(
        view: View,
        bindings: Array<Any?>
    ) : super(view, 0, null) {
        // The ad disclaimer view is mapped but not bound here
        bindings[2] as TextView
        (bindings[0] as LinearLayout).tag = null
        // The button keeps this reference so executeBindings can set its text, icon and listener
        // without searching the view tree.
        offerButton = bindings[1] as MaterialButton
        offerButton.tag = null
        setRootTag(view)
        // Built once here and attached in executeBindings only when bit 8 is pending, so later
        // rebinds do not replace it.
        clickListener = ClickListener(this, 1, 0)
        // Schedules the first bind, which is the pass that sets the click listener and the initial
        // button contents.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // The value is assigned rather than OR-ed in, so any pending bits collapse to 8, which
            // executeBindings treats as "refresh everything".
            dirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * Any set bit means a bind is still owed. The check runs under the same lock that
     * executeBindings uses to clear the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Ids 14, 16 and 15 select dataItem, selectedIndex and dataState. Each sets its own bit before
     * requestRebind, so several changes made before the next frame are applied in one pass. An
     * unknown id returns false and changes nothing.
     */
    override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        var handled = true
        if (14 == variableId) {
            dataItem = variable as OfferContentCallbacks?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            notifyPropertyChanged(14)
            requestRebind()
        } else if (16 == variableId) {
            // This sets bit 2, but executeBindings masks with 0xc, so changing only the index
            // redraws nothing.
            selectedIndex = variable as Int?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            notifyPropertyChanged(16)
            requestRebind()
        } else if (15 == variableId) {
            dataState = variable as GooglePlayButtonItem?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
            }
            notifyPropertyChanged(15)
            requestRebind()
        } else {
            handled = false
        }
        return handled
    }

    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // No observable fields are registered, so nothing outside setVariable or invalidateAll
        // marks this binding dirty.
        return false
    }

    public override fun executeBindings() {
        // Swapping the flags to 0 inside the lock means a setVariable call that arrives during
        // this pass leaves its bit set for the next pass instead of losing it.
        val flags = synchronized(this) {
            val pending = this.dirtyFlags
            this.dirtyFlags = 0L
            pending
        }
        val dataState = this.dataState
        // Flags 4 (item) and 8 (initial bind) both refresh the button
        val itemChanged = 0xcL and flags
        val icon: Drawable?
        val buttonText: String?
        if (itemChanged != 0L && dataState != null) {
            icon = AppCompatResources.getDrawable(root.context, dataState.itemId)
            buttonText = "Get on Google Play"
        } else {
            icon = null
            buttonText = null
        }
        // Bit 8 appears only after invalidateAll, so the listener is set once per full rebind
        // rather than on every item change.
        if ((flags and 8L) != 0L) {
            offerButton.setOnClickListener(clickListener)
        }
        if (itemChanged != 0L) {
            TextViewBindingAdapter.setText(offerButton, buttonText)
            offerButton.icon = icon
        }
    }

    /**
     * The click is ignored until both dataItem and dataState are set. dataItem must be an
     * EetCpaOfferActivity, or the cast throws.
     */
    override fun onClick(sourceId: Int, view: View) {
        val dataItem = this.dataItem
        val dataState = this.dataState
        if (dataItem != null && dataState != null) {
            val intent = dataState.intent
            val activity = dataItem as EetCpaOfferActivity
            AppUtils.prepareIntent(intent)
            // The launch result decides the path: a failure is logged and shown as a toast, and
            // only a success starts install tracking and logs the two analytics events.
            val result = ToastUtils.startActivitySafely(activity, intent)
            val error = result.exceptionOrNull()
            if (error != null) {
                Timber.e(error, "onButtonClicked: error starting activity, " + error.message)
                ToastUtils.showToast(activity, R.string.toast_activity_not_found)
            }
            if (result.isSuccess) {
                val viewModel = activity.eventTracker
                // Install tracking for the activity's offer begins only after the store intent has
                // actually started.
                viewModel.startTrackingInstall(activity.offer)
                val offerClickedParams = DispatchLambda(25)
                DimensionUtils.getAnalytics(activity)
                    .logEvent("cpa_offer_clicked", LambdaDispatcher(27, activity, offerClickedParams))
                val leavingAppParams = DispatchLambda(23)
                DimensionUtils.getAnalytics(activity)
                    .logEvent("leaving_app", LambdaDispatcher(27, activity, leavingAppParams))
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Registers the ad disclaimer id so mapBindings places that view at index 2 of the
            // bindings array.
            sViewsWithIds.put(R.id.ad_disclaimer, 2)
        }
    }

}
