/*
 * Binds four layouts through one ViewDataBinding subclass, where the constructor's variant decides
 * which views are looked up and which binding logic runs. The init block maps the view tree with
 * mapBindings and stores the views in primaryView, auxView and, for variants 2 and 3, in data.
 * setVariable and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits under the lock and writes only what the set bits call for. Variants
 * 0 and 1 bind a SectionTitleItem or LabelItem given as variable 15, while variants 2 and 3 reject
 * non-null values, except that variant 3's variable 16 takes an Int.
 */
package ui.binding

import android.content.res.ColorStateList
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.binding.handlers.ClickHandler
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.imageview.ShapeableImageView
import easy.launcher.weather.LabelItem
import app.binding.listeners.ClickListener
import search.list.SectionTitleItem

/**
 * One binding class shared by four layouts; [variant] selects the layout and how its views are used.
 */
class MultiVariantDataBinding(
    val variant: Int,
    view: View,
) : ViewDataBinding(null, view, 0), ClickHandler {

    /**
     * Starts at -1, so every bit is set, but the init block's invalidateAll call replaces it with
     * 0x2 or 0x8 before any binding runs; every read and write happens under this object's lock.
     */
    var dirtyFlags: Long = -1L
    val primaryView: View
    /**
     * Holds the bound item for variants 0 and 1, but for variants 2 and 3 the init block puts a
     * view here, which executeBindings casts back to TextView or ShapeableImageView.
     */
    var data: Any? = null
    /**
     * Typed Any because it is a FrameLayout, ConstraintLayout or ImageView in the other variants
     * and a ClickListener in variant 3.
     */
    val auxView: Any

    init {
        when (variant) {
            1 -> {
                val os = mapBindings(null, view, 2, null, null)
                primaryView = os[1] as TextView
                auxView = os[0] as FrameLayout
                // The tags on the mapped views are cleared once mapBindings has used them to find
                // the views.
                primaryView.setTag(null)
                (auxView as FrameLayout).setTag(null)
                setRootTag(view)
                invalidateAll()
            }

            2 -> {
                val os = mapBindings(null, view, 3, null, null)
                primaryView = os[1] as TextView
                data = os[2] as TextView
                auxView = os[0] as ConstraintLayout
                primaryView.setTag(null)
                (auxView as ConstraintLayout).setTag(null)
                (data as TextView).setTag(null)
                setRootTag(view)
                invalidateAll()
            }

            3 -> {
                val os = mapBindings(null, view, 2, null, null)
                data = os[1] as ShapeableImageView
                primaryView = os[0] as ConstraintLayout
                (data as ShapeableImageView).setTag(null)
                primaryView.setTag(null)
                setRootTag(view)
                // This listener reaches primaryView only in executeBindings, and only when bit 0x8
                // is set, which only invalidateAll does.
                auxView = ClickListener(this, 1, 2)
                invalidateAll()
            }

            else -> {
                // Variant 0 and any variant outside 1 to 3 land here: a LinearLayout root with a
                // title TextView and an ImageView.
                val os = mapBindings(null, view, 3, null, null)
                (os[0] as LinearLayout).setTag(null)
                primaryView = os[1] as TextView
                primaryView.setTag(null)
                auxView = os[2] as ImageView
                (auxView as ImageView).setTag(null)
                setRootTag(view)
                invalidateAll()
            }
        }
    }

    /**
     * Variant 3's click listener: its variables only ever hold null, so a click has nothing to call.
     */
    override fun onClick(sourceId: Int, view: View) {
    }

    override fun executeBindings() {
        when (variant) {
            0 -> {
                // Copies the flags and clears them in one locked step, so a setVariable call
                // during this pass sets fresh bits for the next rebind instead of being lost.
                var c = synchronized(this) {
                    val c = dirtyFlags
                    dirtyFlags = 0L
                    c
                }
                var b: Boolean
                var i = 0
                var visibility = 0
                var str: String? = null
                var data = this.data as SectionTitleItem?
                var j = c and 3L
                // Either bit 0x1 from setVariable or bit 0x2 from invalidateAll triggers the
                // update.
                if (j != 0L) {
                    if (data != null) {
                        str = data.title
                        i = data.spanSize
                    }
                    b = i != 0
                    if (j != 0L) {
                        c = c or if (b) 8L else 4L
                    }
                    // Example: spanSize 2 gives visibility 0 (View.VISIBLE) and shows the
                    // ImageView; spanSize 0 or a null item gives 8 (View.GONE) and hides it.
                    visibility = if (b) 0 else 8
                }
                if ((c and 3L) != 0L) {
                    TextViewBindingAdapter.setText(primaryView as TextView, str)
                    (auxView as ImageView).setVisibility(visibility)
                }
            }

            1 -> {
                var c = synchronized(this) {
                    val c = dirtyFlags
                    dirtyFlags = 0L
                    c
                }
                var i = 0
                var str: String? = null
                var data = this.data as LabelItem?
                var j = c and 3L
                if (j != 0L) {
                    if (data != null) {
                        i = data.label
                        // The label is a string resource id resolved through the root view's
                        // context; with a null item the text stays null and the TextView is
                        // cleared.
                        str = root.context.getString(i)
                    }
                }
                if (j != 0L) {
                    TextViewBindingAdapter.setText(primaryView as TextView, str)
                }
            }

            2 -> {
                val c = synchronized(this) {
                    val c = dirtyFlags
                    dirtyFlags = 0L
                    c
                }
                // No bound value is read here: each pass sets both texts to null and tints the
                // root ConstraintLayout with color value 0, the tint only on API 21 or later.
                if ((c and 3L) != 0L) {
                    TextViewBindingAdapter.setText(primaryView as TextView, null)
                    TextViewBindingAdapter.setText(data as TextView, null)
                    if (getBuildSdkInt() >= 21) {
                        (auxView as ConstraintLayout).setBackgroundTintList(
                            ColorStateList.valueOf(
                                0
                            )
                        )
                    }
                }
            }

            else -> {
                val c = synchronized(this) {
                    val c = dirtyFlags
                    dirtyFlags = 0L
                    c
                }
                // Bit 0x4 from variable 15 or 0x8 from invalidateAll clears the image, while bits
                // 0x1 and 0x2 from variables 14 and 16 change no view.
                if ((c and 12L) != 0L) {
                    (data as ShapeableImageView).setImageURI(null)
                }
                // Because only invalidateAll sets 0x8, the listener is attached on the first pass
                // and again after each full invalidation.
                if ((c and 8L) != 0L) {
                    primaryView.setOnClickListener(auxView as ClickListener?)
                }
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        return synchronized(this) {
            dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        when (variant) {
            // Variants 0 to 2 mark bit 0x2 and the rest bit 0x8, the bits their executeBindings
            // branches check.
            0, 1, 2 -> {
                synchronized(this) {
                    dirtyFlags = 0x2L
                }
                requestRebind()
            }

            else -> {
                synchronized(this) {
                    dirtyFlags = 0x8L
                }
                requestRebind()
            }
        }
    }

    /**
     * Returns false for every field, so no field change is ever reported as needing a rebind.
     */
    override fun onFieldChange(localFieldId: Int, data: Any?, fieldId: Int): Boolean   = false

    /**
     * Returns true only for ids the variant knows, after storing the value where used, setting a
     * dirty bit, notifying listeners and requesting a rebind; unknown ids return false and change
     * nothing.
     */
    override fun setVariable(variableId: Int, data: Any?): Boolean {
        when (variant) {
            0 -> {
                if (15 == variableId) {
                    this.data = data as SectionTitleItem?
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 0x1L
                    }
                    notifyPropertyChanged(15)
                    super.requestRebind()
                    return true
                }
                return false
            }

            1 -> {
                if (15 == variableId) {
                    this.data = data as LabelItem?
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 0x1L
                    }
                    notifyPropertyChanged(15)
                    super.requestRebind()
                    return true
                }
                return false
            }

            2 -> {
                if (15 == variableId) {
                    // Nothing is stored, so any non-null value ends in ClassCastException, while
                    // null still sets bit 0x1 and rebinds.
                    if (data != null) {
                        throw ClassCastException()
                    }
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 0x1L
                    }
                    notifyPropertyChanged(15)
                    super.requestRebind()
                    return true
                }
                return false
            }

            else -> {
                if (14 == variableId) {
                    if (data != null) {
                        throw ClassCastException()
                    }
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 0x1L
                    }
                    notifyPropertyChanged(14)
                    super.requestRebind()
                    return true
                }
                if (16 == variableId) {
                    // The cast only checks the type: a non-Int value throws, and an Int is not
                    // kept anywhere.
                    data as Int?
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 0x2L
                    }
                    notifyPropertyChanged(16)
                    super.requestRebind()
                    return true
                }
                // Any id other than 14, 15 or 16 returns false.
                if (15 != variableId) {
                    return false
                }
                if (data != null) {
                    throw ClassCastException()
                }
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags or 0x4L
                }
                notifyPropertyChanged(15)
                super.requestRebind()
                return true
            }
        }
    }
}
