/*
 * Binds one ShapeableImageView that shows a section label as a square text drawable and forwards
 * clicks on selected sections to an AllAppsNavigationDialog. setVariable stores the section (id
 * 15, bit 1), the dialog handler (id 14, bit 2) and the position (id 16, bit 4), then requests a
 * rebind. executeBindings redraws only when bit 1 or the full-rebind bit 8 is set, and the colors,
 * alpha and foreground all follow the section's selected flag. onClick reads the same stored
 * fields when the view is tapped.
 */
package app.binding

import android.graphics.drawable.Drawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import androidx.databinding.ViewDataBinding
import app.allapps.nav.AllAppsNavigationDialog
import app.allapps.nav.CoreInterface
import app.allapps.nav.SectionNavItem
import app.binding.handlers.ClickHandler
import app.binding.listeners.ClickListener
import app.shape.ShapeFactory
import com.ralvolia.core.theme.ThemeAttrs
import com.google.android.material.imageview.ShapeableImageView

class SectionIconBinding private constructor(root: View, iconView: ShapeableImageView) :
    ViewDataBinding(null, root, 0), ClickHandler {
    var mDirtyFlags: Long = -1
    var mDialogHandler: CoreInterface? = null
    var mIconTagSection: SectionNavItem? = null
    var mIconTagPosition: Int? = null
    val mboundView0: ShapeableImageView
    val clickListener: ClickListener

    /**
     * mapBindings finds one view, the ShapeableImageView at index 0, which the private constructor
     * then binds.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 1, null, null)[0] as ShapeableImageView)

    init {
        mboundView0 = iconView
        mboundView0.tag = null
        setRootTag(root)
        clickListener = ClickListener(this, 1, 2)
        // Starting from bit 8 makes the first executeBindings build the drawable and attach the
        // click listener even before any section is set.
        invalidateAll()
    }

    override fun onClick(variant: Int, view: View) {
        val dialogHandler: CoreInterface? = mDialogHandler
        val position: Int? = mIconTagPosition
        val section: SectionNavItem? = mIconTagSection
        // Clicks do nothing until a handler is bound; after that, position and section must be set
        // or checkNotNull throws, the handler must be an AllAppsNavigationDialog or the cast
        // throws, and only a selected section with a non-null onSectionClick is passed on with the
        // dialog and the section text.
        if (dialogHandler != null) {
            checkNotNull(position)
            val navigationDialog = dialogHandler as AllAppsNavigationDialog
            checkNotNull(section)
            if (section.selected) {
                val onSectionClick = navigationDialog.onSectionClick
                if (onSectionClick != null) {
                    val dialog = navigationDialog.requireDialog()
                    onSectionClick.invoke(dialog, section.section)
                }
            }
        }
    }

    override fun executeBindings() {
        var mDirtyFlags: Long
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val iconTagSection: SectionNavItem? = mIconTagSection
        // Mask 9 is the section bit 1 plus the full-rebind bit 8.
        val dirtySection = mDirtyFlags and 9L
        var mIconTagSectionGetSelectedShapeFactoryStateListDrawableLongLongDrawable: Drawable? = null
        val mIconTagSectionGetSelectedShapeFactoryStateListDrawableLongLong: ShapeFactory?
        val alphaNormal: Float
        if (dirtySection != 0L) {
            val mIconTagSectionGetSelectedBoolean: Boolean
            if (iconTagSection != null) {
                mIconTagSectionGetSelectedBoolean = iconTagSection.selected
                val context = root.context
                val builder = ShapeFactory.builder()
                builder.width = iconTagSection.width
                // Height copies width so the drawable is square.
                builder.height = builder.width
                val selected = iconTagSection.selected
                // Selected and unselected sections swap the same two theme colors: selected draws
                // onSurfaceVariant text on a surfaceVariant fill, and unselected the reverse.
                builder.textColor = if (selected) ThemeAttrs.getColorOnSurfaceVariant(context)
                else ThemeAttrs.getColorSurfaceVariant(context)
                builder.bold = true
                val fillColor = if (selected) ThemeAttrs.getColorSurfaceVariant(context)
                else ThemeAttrs.getColorOnSurfaceVariant(context)
                val text = iconTagSection.section
                builder.shape = RectShape()
                builder.color = fillColor
                builder.text = text
                mIconTagSectionGetSelectedShapeFactoryStateListDrawableLongLong = ShapeFactory(builder)
            } else {
                // With no section the view gets a null image, no foreground and alpha 0.5, the
                // unselected look; this is what the first rebind after invalidateAll shows.
                mIconTagSectionGetSelectedBoolean = false
                mIconTagSectionGetSelectedShapeFactoryStateListDrawableLongLong = null
            }
            if (dirtySection != 0L) {
                mDirtyFlags = mDirtyFlags or if (mIconTagSectionGetSelectedBoolean) 160L else 80L
            }
            if (mIconTagSectionGetSelectedBoolean) {
                mIconTagSectionGetSelectedShapeFactoryStateListDrawableLongLongDrawable =
                    ThemeAttrs.getSelectableItemBackground(root.context)
            }
            // Selected sections are fully opaque and carry the selectable-item background as
            // foreground; others are half transparent with no foreground.
            alphaNormal = if (mIconTagSectionGetSelectedBoolean) 1f else .5f
        } else {
            // These values never reach the view: this branch means mask 9 was clear, and the same
            // mask gates the view updates below.
            alphaNormal = 0f
            mIconTagSectionGetSelectedShapeFactoryStateListDrawableLongLong = null
        }
        if (mDirtyFlags and 9L != 0L) {
            // View.setForeground exists only from API 23, so the foreground is set only on those
            // builds.
            if (getBuildSdkInt() >= 11) {
                mboundView0.alpha = alphaNormal
            }
            if (getBuildSdkInt() >= 23) {
                mboundView0.foreground = mIconTagSectionGetSelectedShapeFactoryStateListDrawableLongLongDrawable
            }
            mboundView0.setImageDrawable(mIconTagSectionGetSelectedShapeFactoryStateListDrawableLongLong)
        }
        if (mDirtyFlags and 8L != 0L) {
            // Bit 8 comes only from invalidateAll, so the listener is reattached only on full
            // rebinds.
            mboundView0.setOnClickListener(clickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    /**
     * Ids outside 14 to 16 return false to tell the caller the variable is not held here.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (15 == variableId) {
            mIconTagSection = variable as SectionNavItem?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(15)
            super.requestRebind()
        } else if (14 == variableId) {
            mDialogHandler = variable as CoreInterface?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(14)
            super.requestRebind()
        } else if (16 == variableId) {
            mIconTagPosition = variable as Int?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            notifyPropertyChanged(16)
            super.requestRebind()
        } else {
            return false
        }
        return true
    }
}
