package app.ui.binding

import analytics.Analytics
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.binding.listeners.ClickListener
import callback.OnItemClickListener
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ralvolia.feature.search2_alt.ui.main.MainEventParams
import com.google.android.material.button.MaterialButton
import compat.ContextDrawables
import cpa.R
import cpaoffer.DataItem
import cpaoffer.DataState
import easy.launcher.cpa.ui.EetCpaOfferActivity
import events.ActivityEventParams
import extensions.ContextExtensions
import intents.IntentUtils
import timber.log.Timber

class CpaOfferButtonBinding : OfferDataBinding, OnItemClickListener {

    /**
     * Bits: 1 dataItem (id 14), 2 selectedIndex (id 16), 4 dataState (id 15), 8 full rebind set by
     * invalidateAll. The initial -1 is overwritten by invalidateAll in the constructor.
     */
    var dirtyFlags: Long = -1L
    val offerButton: MaterialButton
    val clickListener: ClickListener

    constructor(
        view: View
    ) : this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds))

    private constructor(
        view: View,
        bindings: Array<Any?>
    ) : super(null, view, 0) {
        // The ad disclaimer view is mapped but not bound here
        bindings[2] as TextView
        (bindings[0] as LinearLayout).tag = null
        offerButton = bindings[1] as MaterialButton
        offerButton.tag = null
        setRootTag(view)
        clickListener = ClickListener(this, 1, 0)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Pending bits are replaced, not ORed. Bit 8 falls inside the 0xc mask, so text, icon
            // and click listener are all rebound.
            dirtyFlags = 8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        var handled = true
        if (14 == variableId) {
            dataItem = variable as DataItem?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            notifyPropertyChanged(14)
            requestRebind()
        } else if (16 == variableId) {
            selectedIndex = variable as Int?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            notifyPropertyChanged(16)
            requestRebind()
        } else if (15 == variableId) {
            dataState = variable as DataState?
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
        return false
    }

    public override fun executeBindings() {
        // Read and clear under the same lock as setVariable, so a bit set while this pass runs
        // survives into the next pass.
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
            icon = ContextDrawables.getDrawable(root.context, dataState.icon)
            buttonText = "Get on Google Play"
        } else {
            icon = null
            buttonText = null
        }
        // The listener is attached only on bit 8, so once per invalidateAll, not on every variable
        // change.
        if ((flags and 8L) != 0L) {
            offerButton.setOnClickListener(clickListener)
        }
        if (itemChanged != 0L) {
            TextViewBindingAdapter.setText(offerButton, buttonText)
            offerButton.icon = icon
        }
    }

    override fun onClick(sourceId: Int, view: View) {
        val dataItem = this.dataItem
        val dataState = this.dataState
        if (dataItem != null && dataState != null) {
            val intent = dataState.intent
            // Precondition: dataItem must be an EetCpaOfferActivity, otherwise this cast throws.
            val activity = dataItem as EetCpaOfferActivity
            IntentUtils.prepareIntent(intent)
            val result = ContextExtensions.startActivitySafely(activity, intent)
            val error = result.exceptionOrNull()
            if (error != null) {
                Timber.e(error, "onButtonClicked: error starting activity, " + error.message)
                ContextExtensions.showToast(activity, R.string.toast_activity_not_found)
            }
            // The offer click and both analytics events are recorded only after a successful
            // launch. A failure only logs and shows a toast.
            if (result.isSuccess) {
                val viewModel = activity.viewModel
                viewModel.onOfferClicked(activity.offer)
                val offerClickedParams = MainEventParams(25)
                Analytics.of(activity)
                    .logEvent("cpa_offer_clicked", ActivityEventParams(27, activity, offerClickedParams))
                val leavingAppParams = MainEventParams(23)
                Analytics.of(activity)
                    .logEvent("leaving_app", ActivityEventParams(27, activity, leavingAppParams))
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.ad_disclaimer, 2)
        }
    }

}
