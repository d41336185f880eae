/*
 * Binds one entry of the most-recently-used apps widget to a row that has an icon and a label. It
 * handles taps by starting the app and handles long presses by loading its shortcuts. Three
 * variables arrive through setVariable: the widget host, the item position and the entry holder.
 * Only the entry holder changes what the row shows; the host and position are read when a click
 * happens. Dirty bits are cleared under a lock in executeBindings, and a full invalidation is the
 * only thing that attaches the listeners.
 */
package app.binding

import android.graphics.Bitmap
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.handlers.ClickDelegate
import app.binding.handlers.ClickHandler
import app.binding.listeners.ClickListener
import app.mru.AppsWidgetCallbacks
import app.mru.MruEntryHolder
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.imageview.ShapeableImageView
import easy.launcher.Launcher
import easy.launcher.databinding.ImageViewBindingAdapters
import easy.launcher.workspace.widget.mru.MruAppsWidgetView

class MruAppItemBinding private constructor(
    view: View,
    os: Array<Any?>,
) : androidx.databinding.ViewDataBinding(null, view, 0), ClickHandler, ClickDelegate {
    @JvmField
    var entryData: MruEntryHolder? = null

    @JvmField
    var widgetHost: AppsWidgetCallbacks? = null

    /**
     * This is read only inside the click handlers, and it must be set before the first tap that
     * has a host and an entry.
     */
    @JvmField
    var position: Int? = null

    @JvmField
    val icon: ShapeableImageView = os[1] as ShapeableImageView

    @JvmField
    val label: TextView = os[2] as TextView

    /**
     * Bits: 1 host, 2 position, 4 entry, 8 full invalidation; init replaces the initial -1 with 8.
     */
    @JvmField
    var dirtyFlags: Long = -1

    // click listener delegate
    override fun onClick(i: Int, view: View) {
        // A tap does nothing until both the host and the entry are set.
        val host = widgetHost;
        val index = position;
        val holder = entryData;
        if (host != null && holder != null) {
            // A null position here throws, even when the host and the entry are present.
            val itemPosition = index!!
            val widgetView = host as MruAppsWidgetView
            val entry = holder.entry;
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            // The host must actually be a MruAppsWidgetView, or the cast above throws; if no
            // Launcher is found from its context, the tap is silently dropped.
            Launcher.findLauncher(widgetView.context)?.onStartLauncherAppActivity(view, entry.entry.componentName, -102, itemPosition)
        }
    }

    override fun onLongClick(view: View): Boolean {
        val host = widgetHost
        val index = position
        val holder = entryData
        // This stays false, so the long press goes unconsumed, when the host, the entry or the
        // Launcher is missing.
        var handled = false
        if (host != null && holder != null) {
            val itemPosition = index!!
            val widgetView = host as MruAppsWidgetView
            val entry = holder.entry
            val launcher = Launcher.findLauncher(widgetView.context)
            if (launcher != null) {
                launcher.loadShortcuts(view, entry.entry.componentName, itemPosition)
                handled = true
            }
        }
        return handled;
    }

    @JvmField
    val rootLayout: ConstraintLayout

    @JvmField
    val clickListener: ClickListener

    @JvmField
    val longClickListener: WelcomeLongClickListener

    init {
        icon.setTag(null)
        label.setTag(null)
        // The root is declared after icon and label, so it is assigned here, before the listeners
        // that are attached to it.
        rootLayout = os[0] as ConstraintLayout
        rootLayout.setTag(null)
        setRootTag(view)
        // listeners
        clickListener = ClickListener(this, 1, 2);
        longClickListener = WelcomeLongClickListener(this);
        // Must come last so the first pass sees the listeners already built.
        invalidateAll()
    }

    /**
     * Three slots: 0 is the root, 1 is the icon and 2 is the label.
     */
    constructor(view: View) : this(view, mapBindings(null, view, 3, null, null))

    override fun executeBindings() {
        val dirty: Long
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0
        }
        val holder: MruEntryHolder? = entryData
        var title: String? = null
        var bitmap: Bitmap? = null
        // A new entry (bit 4) or a full invalidation (bit 8) redraws the row; changing the host or
        // position alone (bits 1 or 2) draws nothing.
        val hasEntryData = ((dirty and 0xcL) != 0L)
        if (hasEntryData) {
            val entry = holder?.entry
            // A missing entry leaves title and bitmap null, so the icon and label are cleared.
            if (entry != null) {
                title = entry.label;
                bitmap = entry.drawable;
            }
        }
        if (hasEntryData) {
            ImageViewBindingAdapters.bindImageBitmap(icon, bitmap);
            TextViewBindingAdapter.setText(label, title);
        }
        if ((dirty and 8) != 0L) {
            rootLayout.setOnClickListener(clickListener);
            rootLayout.setOnLongClickListener(longClickListener);
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return dirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8
        }
        requestRebind()
    }

    override fun onFieldChange(i: Int, o: Any?, i2: Int): Boolean {
        return false
    }

    /**
     * Ids are 14 for the host, 16 for the position and 15 for the entry; each sets its own bit,
     * and any other id returns false.
     */
    override fun setVariable(i: Int, o: Any?): Boolean {
        if (14 == i) {
            widgetHost = o as AppsWidgetCallbacks?
            synchronized(this) { dirtyFlags = dirtyFlags or 0x1 }
            notifyPropertyChanged(14)
            super.requestRebind()
            return true
        } else if (16 == i) {
            position = o as Int?
            synchronized(this) { dirtyFlags = dirtyFlags or 0x2 }
            notifyPropertyChanged(16)
            super.requestRebind()
            return true
        }
        if (15 == i) {
            entryData = o as MruEntryHolder?
            synchronized(this) { dirtyFlags = dirtyFlags or 0x4 }
            notifyPropertyChanged(15)
            super.requestRebind()
            return true
        }
        return false
    }
}
