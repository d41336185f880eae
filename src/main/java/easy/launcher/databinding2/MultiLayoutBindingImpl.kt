/*
 * Binds one of several row layouts, chosen by an integer layout id, to a data item using the
 * Android data binding runtime. The public constructor maps the inflated view tree into an array,
 * and the private constructor picks the views for that layout, stores them in two untyped slots,
 * tags the root and marks everything dirty. For most layouts, setVariable stores the incoming item
 * in one of those slots and raises a bit in a shared dirty mask under a lock. executeBindings
 * later takes and clears that mask and runs the per-layout routine that pushes item values onto
 * the views, and because every method branches on layoutId, the id must stay the same for the life
 * of the instance.
 */
package easy.launcher.databinding2

import app.adapter.ItemListener
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import callback.ClickCallback
import search.list.CardGroupBottomItem
import app.binding.listeners.ClickListener
import com.ralvolia.core.ui.databinding.ImageViewBindingAdapters
import easy.launcher.databinding.ViewBindingAdapters
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.imageview.ShapeableImageView
import app.binding.ClickDispatcher
import easy.launcher.weather.DividerItem
import easy.launcher.weather.TitleItem
import app.cpa.items.TitleItem as HeaderItem
import app.cpa.items.ImageItem as ThumbnailItem
import app.layout.ImageItem
import app.layout.PixelItem
import app.adapter.SizeModel

/**
 * One class serves every layout, so which view or item sits in mTarget and mData depends on
 * layoutId. A cast in one method is only valid if the constructor and setVariable branches for the
 * same id put that type there. For layout 0, the constructor puts a FrameLayout in mTarget and
 * setVariable puts a SizeModel in mData, which matches the casts in executeBindings0.
 */
class MultiLayoutBindingImpl : ViewDataBinding, ClickCallback {
    /**
     * Selects the branch taken in the constructor, setVariable, executeBindings and invalidateAll;
     * ids 0 to 10 have dedicated or shared branches, and any other value falls into the else
     * branches.
     */
    @JvmField
    var layoutId: Int = 0

    /**
     * Bitmask of pending changes, where zero means nothing is pending; setVariable, invalidateAll,
     * hasPendingBindings and the executeBindings routines read and write it inside
     * synchronized(this).
     */
    @JvmField
    var mDirtyFlags: Long = 0

    /**
     * Holds the bound view for most layouts. For layouts 2 and 3, setVariable overwrites it with
     * the item, and for layouts 7 and 10 it holds the click listener object, so its type has to be
     * read per layout.
     */
    @JvmField
    var mTarget: Any? = null

    /**
     * The counterpart slot: the bound item for most layouts, the Chip for layouts 7 and 10, and
     * the extra view passed to the four-argument constructor.
     */
    @JvmField
    var mData: Any? = null

    /**
     * Stores the layout id and the extra view c without touching the dirty mask or the root tag;
     * the binding count passed to the superclass is zero.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View, c: View, i: Int) : super(
        bindingComponent,
        view,
        0
    ) {
        this.layoutId = i
        mData = c
    }

    /**
     * Entry point for an inflated view: mapBindings walks the view tree and returns an array of
     * the requested size, which the private constructor then reads by index.
     */
    constructor(layoutId: Int, view: View) : this(
        layoutId,
        view,
        ViewDataBinding.mapBindings(
            null,
            view,
            when (layoutId) {
                // Layouts 6, 8 and 9 read both bindings[0] and bindings[1] in the private
                // constructor, so they need an array of two; every other layout reads only
                // bindings[0].
                6, 8, 9 -> 2
                else -> 1
            },
            null,
            null
        )
    )

    private fun handleChipClick(i: Int, view: View?) {
    }

    private fun handleActionChipClick(i: Int, view: View?) {
    }

    /**
     * Overriding with public visibility lets code outside the ViewDataBinding hierarchy set the
     * root tag; the body only delegates.
     */
    public override fun setRootTag(root: View) = super.setRootTag(root)

    override fun onClick(i: Int, view: View?) {
        val layout = layoutId
    }

    /**
     * Casts each mapped entry to the view type its layout expects, so a view tree that does not
     * match the layout id fails here with a ClassCastException. The -1L written in each branch is
     * replaced by the per-layout mask from invalidateAll before the constructor ends.
     */
    private constructor(layoutId: Int, view: View, bindings: Array<Any?>) : super(
        null as DataBindingComponent?,
        view,
        0
    ) {
        this.layoutId = layoutId
        // Each branch clears the tags of the mapped views it takes, then keeps one of them in
        // mTarget or mData.
        when (layoutId) {
            1 -> {
                mDirtyFlags = -1L
                val view1 = bindings[0] as View
                mTarget = view1
                view1.tag = null
            }
            // Layouts 4 and 5 expect an ImageView at bindings[0], which executeBindings4 and
            // executeBindings5 later cast back out of mTarget.
            4, 5 -> {
                mDirtyFlags = -1L
                val view1 = bindings[0] as ImageView
                mTarget = view1
                view1.tag = null
            }
            // The card at bindings[0] only has its tag cleared; only the button at bindings[1] is
            // kept for binding.
            6 -> {
                mDirtyFlags = -1L
                (bindings[0] as MaterialCardView).tag = null
                val view1 = bindings[1] as MaterialButton
                mTarget = view1
                view1.tag = null
            }
            // Layouts 7 and 10 keep the Chip in mData and put a click listener object in mTarget.
            // They then tag the root, invalidate and return, skipping the shared tail below.
            7 -> {
                mData = bindings[0] as Chip
                mDirtyFlags = -1L
                (mData as Chip).tag = null
                setRootTag(view)
                // The listener is created once here; executeBindings7 attaches it to the chip only
                // when the 0x8 bit set by invalidateAll is present.
                mTarget = ClickListener(this, 1, 1)
                invalidateAll()
                return
            }
            8 -> {
                mDirtyFlags = -1L
                (bindings[0] as ConstraintLayout).tag = null
                val view1 = bindings[1] as View
                mTarget = view1
                view1.tag = null
            }
            9 -> {
                mDirtyFlags = -1L
                (bindings[0] as ConstraintLayout).tag = null
                val view1 = bindings[1] as TextView
                mTarget = view1
                view1.tag = null
            }
            10 -> {
                mData = bindings[0] as Chip
                mDirtyFlags = -1L
                (mData as Chip).tag = null
                setRootTag(view)
                mTarget = ClickDispatcher(this)
                invalidateAll()
                return
            }
            else -> {
                // Reached by layouts 0, 2 and 3 and by ids outside 0 to 10, all of which must have
                // a FrameLayout at bindings[0].
                mDirtyFlags = -1L
                val view1 = bindings[0] as FrameLayout
                mTarget = view1
                view1.tag = null
            }
        }
        // Runs for every layout except 7 and 10, which make the same two calls before returning;
        // invalidateAll also requests the first rebind.
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Returns true when the variable id is accepted for the current layout and false otherwise, so
     * the caller can skip unsupported variables. A value of the wrong type for an accepted id
     * throws ClassCastException from the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (layoutId) {
            0 -> {
                var variableSet = true
                // The single-item layouts accept only variable id 15. Setting it stores the item,
                // raises bit 0x1, notifies observers and schedules a rebind.
                if (15 == variableId) {
                    mData = variable as SizeModel?
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    notifyPropertyChanged(15)
                    super.requestRebind()
                } else {
                    variableSet = false
                }
                return variableSet
            }
            // Layout 1 accepts ids 14, 15 and 16 but keeps only the id 15 value in mData. It
            // raises no dirty bit and requests no rebind, and ids 14 and 16 are only type-checked
            // by their casts.
            1 -> {
                when (variableId) {
                    14 -> {
                        variable as ItemListener?
                    }
                    16 -> {
                        variable as Int?
                    }
                    15 -> {
                        mData = variable
                    }
                    else -> {
                        return false
                    }
                }
                return true
            }
            2 -> {
                var variableSet = true
                if (15 == variableId) {
                    mTarget = variable as ThumbnailItem?
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    notifyPropertyChanged(15)
                    super.requestRebind()
                } else {
                    variableSet = false
                }
                return variableSet
            }
            3 -> {
                var variableSet = true
                if (15 == variableId) {
                    mTarget = variable as HeaderItem?
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    notifyPropertyChanged(15)
                    super.requestRebind()
                } else {
                    variableSet = false
                }
                return variableSet
            }
            4 -> {
                var variableSet = true
                if (15 == variableId) {
                    mData = variable as ImageItem?
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    notifyPropertyChanged(15)
                    super.requestRebind()
                } else {
                    variableSet = false
                }
                return variableSet
            }
            5 -> {
                var variableSet = true
                if (15 == variableId) {
                    mData = variable as PixelItem?
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    notifyPropertyChanged(15)
                    super.requestRebind()
                } else {
                    variableSet = false
                }
                return variableSet
            }
            6 -> {
                var variableSet = true
                if (15 == variableId) {
                    mData = variable as CardGroupBottomItem?
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    notifyPropertyChanged(15)
                    super.requestRebind()
                } else {
                    variableSet = false
                }
                return variableSet
            }
            // Each accepted id raises its own bit: 14 sets 0x1, 16 sets 0x2 and 15 sets 0x4. Only
            // 0x4 falls inside the 0xc text mask in executeBindings7, so a change to id 14 or 16
            // alone clears the mask without updating any view.
            7 -> {
                when (variableId) {
                    14 -> {
                        // this layout only accepts null for this variable
                        if (variable != null) {
                            throw ClassCastException()
                        }
                        synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x1L
                        }
                        notifyPropertyChanged(14)
                        super.requestRebind()
                    }
                    // Any Int, or null, passes the cast; the value itself is not stored.
                    16 -> {
                        variable as Int?
                        synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x2L
                        }
                        notifyPropertyChanged(16)
                        super.requestRebind()
                    }
                    15 -> {
                        // this layout only accepts null for this variable
                        if (variable != null) {
                            throw ClassCastException()
                        }
                        synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x4L
                        }
                        notifyPropertyChanged(15)
                        super.requestRebind()
                    }
                    else -> {
                        return false
                    }
                }
                return true
            }
            8 -> {
                var variableSet = true
                if (15 == variableId) {
                    mData = variable as DividerItem?
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    notifyPropertyChanged(15)
                    super.requestRebind()
                } else {
                    variableSet = false
                }
                return variableSet
            }
            9 -> {
                var variableSet = true
                if (15 == variableId) {
                    mData = variable as TitleItem?
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    notifyPropertyChanged(15)
                    super.requestRebind()
                } else {
                    variableSet = false
                }
                return variableSet
            }
            else -> when (variableId) {
                // Serves layout 10 and any id outside 0 to 9. Id 14 raises 0x1 and id 15 raises
                // 0x2, and only 0x2 falls inside the 0x6 text mask of executeBindings10.
                14 -> {
                    // this layout only accepts null for this variable
                    if (variable != null) {
                        throw ClassCastException()
                    }
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    notifyPropertyChanged(14)
                    super.requestRebind()
                }
                15 -> {
                    // this layout only accepts null for this variable
                    if (variable != null) {
                        throw ClassCastException()
                    }
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                    }
                    notifyPropertyChanged(15)
                    super.requestRebind()
                }
                else -> {
                    return false
                }
            }
        }
        // Reached only from the else branch after an accepted id; every other branch returns on
        // its own.
        return true
    }

    /**
     * Called by the data binding runtime on a rebind, and dispatches to the routine for the
     * current layout; every id outside 0 to 9 shares executeBindings10.
     */
    override fun executeBindings() {
        when (layoutId) {
            0 -> executeBindings0()
            1 -> executeBindings1()
            2 -> executeBindings2()
            3 -> executeBindings3()
            4 -> executeBindings4()
            5 -> executeBindings5()
            6 -> executeBindings6()
            7 -> executeBindings7()
            8 -> executeBindings8()
            9 -> executeBindings9()
            else -> executeBindings10()
        }
    }

    /**
     * Any set bit counts as pending, including bits from setVariable that the layout's routine
     * does not act on.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Replaces the mask, rather than ORing into it, with one layout-specific bit that the matching
     * routine treats as a full refresh. It uses 0x2 for layouts whose routines test mask 0x3, 0x8
     * for layouts 1 and 7, and 0x4 for the else layouts. For example, layout 4 gets 0x2, and 0x2
     * and 0x3 is non-zero, so executeBindings4 rebinds the image.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = when (layoutId) {
                0 -> {
                    0x2L
                }
                1 -> {
                    0x8L
                }
                2 -> {
                    0x2L
                }
                3 -> {
                    0x2L
                }
                4 -> {
                    0x2L
                }
                5 -> {
                    0x2L
                }
                6 -> {
                    0x2L
                }
                7 -> {
                    0x8L
                }
                8 -> {
                    0x2L
                }
                9 -> {
                    0x2L
                }
                else -> {
                    0x4L
                }
            }
        }
        // Requests the rebind after the lock is released; the runtime then calls executeBindings,
        // which consumes the mask set above.
        requestRebind()
    }

    /**
     * Both constructors pass a field count of zero to the superclass, so there are no local
     * observable fields, and every field change is reported as not needing a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return false
            else -> return false
        }
    }

    /**
     * Each routine snapshots and clears the mask inside one synchronized block, so a bit raised by
     * setVariable after the snapshot stays set for the next pass instead of being lost.
     */
    private fun executeBindings0() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val item = mData as SizeModel?
        val changed = dirtyFlags and 0x3L
        // A null item gives a height of 0, so clearing the variable still binds a height instead
        // of skipping the update.
        val itemHeight = if (changed != 0L && item != null) item.height else 0
        if (changed != 0L) {
            ViewBindingAdapters.bindLayoutHeight(mTarget as FrameLayout, itemHeight)
        }
    }

    /**
     * Layout 1 binds nothing to views; it only clears the mask, discarding the 0x8 bit from
     * invalidateAll.
     */
    private fun executeBindings1() {
        synchronized(this) {
            mDirtyFlags = 0L
        }
    }

    /**
     * Reads the item from mTarget and the image view from mData, the reverse of layouts 4 and 5; a
     * null item binds a null URL.
     */
    private fun executeBindings2() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val item = mTarget as ThumbnailItem?
        val changed = dirtyFlags and 0x3L
        val itemUrl = if (changed != 0L && item != null) item.url else null
        if (changed != 0L) {
            ImageViewBindingAdapters.bindRemoteUri(
                mData as ShapeableImageView,
                itemUrl,
                null,
                false,
                false,
                null
            )
        }
    }

    /**
     * Writes the header title to the text view in mData; a null item sets the text to null.
     */
    private fun executeBindings3() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val item = mTarget as HeaderItem?
        val changed = dirtyFlags and 0x3L
        val itemTitle = if (changed != 0L && item != null) item.title else null
        if (changed != 0L) {
            TextViewBindingAdapter.setText(mData as TextView, itemTitle)
        }
    }

    private fun executeBindings4() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val item = mData as ImageItem?
        val changed = dirtyFlags and 0x3L
        val itemUrl = if (changed != 0L && item != null) item.url else null
        if (changed != 0L) {
            // Differs from layout 5 only in passing true as the first boolean and a colour that
            // Color.parseColor parses from the literal on each bind.
            ImageViewBindingAdapters.bindRemoteUri(
                mTarget as ImageView,
                itemUrl,
                null,
                true,
                false,
                Color.parseColor("#33000000")
            )
        }
    }

    /**
     * Same call as layout 4, but with the first boolean false and no colour; a null item binds a
     * null URL.
     */
    private fun executeBindings5() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val item = mData as PixelItem?
        val changed = dirtyFlags and 0x3L
        val itemUrl = if (changed != 0L && item != null) item.url else null
        if (changed != 0L) {
            ImageViewBindingAdapters.bindRemoteUri(
                mTarget as ImageView,
                itemUrl,
                null,
                false,
                false,
                null
            )
        }
    }

    /**
     * Binds the button in mTarget from the card item. Its text comes from groupId and its click
     * listener from onClickListener, and its visibility depends on whether that listener exists.
     */
    private fun executeBindings6() {
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val item = mData as CardGroupBottomItem?
        val changed = dirtyFlags and 0x3L
        var itemOnClickListener: View.OnClickListener? = null
        // 0 is View.VISIBLE, the value kept whenever a listener is present.
        var buttonVisibility = 0
        val itemButtonText: String?
        if (changed != 0L) {
            if (item != null) {
                itemButtonText = item.groupId
                itemOnClickListener = item.onClickListener
            } else {
                itemButtonText = null
            }
            // Example: an item with groupId "A" and a null listener sets the text to "A", clears
            // any old listener and hides the button with View.GONE. A non-null listener leaves the
            // button visible.
            val hasListener = itemOnClickListener != null
            if (changed != 0L) {
                // These extra bits lie outside the 0x3 mask tested below, so they do not change
                // whether the views are updated.
                dirtyFlags = dirtyFlags or if (hasListener) 0x8L else 0x4L
            }
            if (!hasListener) {
                buttonVisibility = View.GONE
            }
        } else {
            itemButtonText = null
        }
        // With a null item, the button gets null text, no listener and View.GONE, because the
        // missing listener counts as absent.
        if ((dirtyFlags and 0x3L) != 0L) {
            (mTarget as MaterialButton).setOnClickListener(itemOnClickListener)
            TextViewBindingAdapter.setText(mTarget as MaterialButton, itemButtonText)
            (mTarget as MaterialButton).visibility = buttonVisibility
        }
    }

    /**
     * The listener is attached only on a full refresh (bit 0x8), and the text is reset to null
     * when 0x8 or the id-15 bit 0x4 is set. Example: on a clean binding, setVariable(16, 3) leaves
     * the mask at 0x2, so neither check passes and the chip is left as is.
     */
    private fun executeBindings7() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val changed = 0xcL and dirtyFlags
        if ((dirtyFlags and 0x8L) != 0L) {
            (mData as Chip).setOnClickListener(mTarget as ClickListener)
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(mData as Chip, null)
        }
    }

    /**
     * Sizes and decorates the divider view from the item: width is forced to -1, height comes from
     * spacing, the horizontal margin comes from inset, and the background drawable is set
     * directly.
     */
    private fun executeBindings8() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val item = mData as DividerItem?
        val changed = dirtyFlags and 0x3L
        val marginHorizontal: Int
        val height: Int
        val background: Drawable?
        val width: Int
        // Example: an item with inset 16 and spacing 2 binds width -1, height 2, margin 16 and its
        // background. A null item binds 0 for all three sizes and sets the background to null.
        if (changed != 0L && item != null) {
            marginHorizontal = item.inset
            height = item.spacing
            background = item.background
            // match_parent
            width = -1
        } else {
            marginHorizontal = 0
            background = null
            height = 0
            width = 0
        }
        if (changed != 0L) {
            ViewBindingAdapters.bindLayoutWidth(mTarget as View, width)
            ViewBindingAdapters.bindLayoutHeight(mTarget as View, height)
            easy.launcher.databinding.ViewBindingAdapters.bindLayoutMarginHorizontal(mTarget as View, marginHorizontal)
            (mTarget as View).background = background
        }
    }

    /**
     * Resolves the title from a string resource id using the root view's context on each bind;
     * getString throws Resources.NotFoundException for an unknown id.
     */
    private fun executeBindings9() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val item = mData as TitleItem?
        val changed = dirtyFlags and 0x3L
        val title: String?
        if (changed != 0L && item != null) {
            val context: Context = root.context
            title = context.getString(item.textRes)
        } else {
            title = null
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(mTarget as TextView, title)
        }
    }

    /**
     * Shared by layout 10 and all ids outside 0 to 9. Bit 0x4 from invalidateAll attaches the
     * ClickDispatcher and resets the text, while the id-15 bit 0x2 resets only the text.
     */
    private fun executeBindings10() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val changed = 0x6L and dirtyFlags
        if ((dirtyFlags and 0x4L) != 0L) {
            (mData as Chip).setOnClickListener(mTarget as ClickDispatcher)
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(mData as Chip, null)
        }
    }
}
