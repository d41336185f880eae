/*
 * Applies an icon resource id and a text resource id to the icon and text views of
 * IconTextBaseBinding. setVariable routes id 7 to setIconRes and id 8 to setTextRes. Each setter
 * stores its value, sets its own dirty bit, notifies observers and requests a rebind.
 * executeBindings snapshots and clears mDirtyFlags under the lock, then calls the image and string
 * binding adapters only for the bits that changed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import easy.launcher.databinding.ImageViewBindingAdapters;

import easy.launcher.databinding.TextViewBindingAdapters;

public final class IconTextBinding extends IconTextBaseBinding {


    // dirty flag
    public long mDirtyFlags = -1L;


    public IconTextBinding(final View[] views) {
        // Two slots with no id table: slot 0 becomes the icon and slot 1 the text.
        this(views, mapBindings( null, views, 2, null, null));
    }

    private IconTextBinding(final View[] views, Object[] bindings) {
        super(null, views[0], (ImageView) bindings[0], (TextView) bindings[1]);


        this.icon.setTag( null);
        this.text.setTag( null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Flag bits: 0x1 means the text id changed, 0x2 the icon id changed and 0x4 a full
            // rebind, which both masks in executeBindings include.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        return false;
    }


    @Override
    public final boolean setVariable(final int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setIconRes((Integer) variable);
        }
        else if (8 == variableId) {
            setTextRes((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setIconRes(@Nullable final Integer iconRes) {
        this.iconRes = iconRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged( 7);
        super.requestRebind();
    }
    @Override
    public final void setTextRes(@Nullable final Integer textRes) {
        this.textRes = textRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged( 8);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Integer textRes = this.textRes;
        final Integer iconRes = this.iconRes;
        // Example: after setTextRes alone the flags are 0x1, so textResFlags is 0x1, iconResFlags
        // is 0 and only the text is rebound. After invalidateAll the flags are 0x4, so both masks
        // are non-zero and both views are rebound.
        final long textResFlags = 0x5L & dirtyFlags;
        final long iconResFlags = dirtyFlags & 0x6L;
        // safeUnbox turns a null iconRes into 0, so bindImageResource receives 0 rather than null.
        final int iconResUnboxed = iconResFlags != 0 ? ViewDataBinding.safeUnbox( iconRes) : 0;

        if (iconResFlags != 0) {
            ImageViewBindingAdapters.bindImageResource( this.icon, iconResUnboxed);
        }
        if (textResFlags != 0) {
            // textRes is passed boxed, so a null id reaches bindStringResId as null.
            TextViewBindingAdapters.bindStringResId( this.text, textRes);
        }
    }
}
