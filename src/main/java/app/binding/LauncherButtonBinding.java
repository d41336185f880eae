/*
 * Binds a clickable FrameLayout holding an icon and text to a RoleHolder data object, so that a
 * click asks that object for the home role. The constructor maps three slots, keeps slot 0 as
 * mboundView0 and builds one ClickListener that calls back into onClick. setVariable with id 11
 * stores the RoleHolder in data and sets bit 0x1. The click listener is attached only when bit
 * 0x2, set by invalidateAll, is present.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.handlers.ClickHandler;
import app.binding.listeners.ClickListener;
import ui.binding.BaseFeedItemBinding;

import easy.launcher.Launcher;

public final class LauncherButtonBinding extends BaseFeedItemBinding implements ClickHandler {

    /**
     * The icon goes to slot 1 and the text to slot 2; slot 0 is not listed here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    // views
    public final FrameLayout mboundView0;
    // listeners
    public final ClickListener clickListener;


    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        viewIds.put(easy.launcher.IdRes.icon, 1);
        viewIds.put(easy.launcher.IdRes.text, 2);
    }


    public LauncherButtonBinding(final View[] views) {
        this(views, mapBindings( null, views, 3, null, viewIds));
    }

    private LauncherButtonBinding(final View[] views, Object[] bindings) {
        super(views[0], 0, null);

        final ImageView icon = (ImageView) bindings[1];
        final TextView text = (TextView) bindings[2];
        


        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag( null);
        setRootTag(views);
        // listeners
        this.clickListener = new ClickListener( this,  1, 2);
        // The ClickListener with source id 1 already exists at this point, so the 0x2 bit set by
        // invalidateAll lets executeBindings attach a non-null listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means a full rebind and bit 0x1 a new data object.
            mDirtyFlags = 0x2L;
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
        if (11 == variableId) {
            // executeBindings never tests the 0x1 bit set here. The holder is read at click time
            // instead of being pushed to a view.
            this.data = (easy.launcher.role.RoleHolder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged( 11);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public final void onClick(final int sourceId , final View callbackArg_0) {
        final easy.launcher.role.RoleHolder data = (easy.launcher.role.RoleHolder) this.data;
        // A click before any holder is set does nothing.
        if (data != null) {
            ((Launcher) data).requestHomeRole();
        }
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 comes only from invalidateAll, so the listener is attached on the first bind and
        // after each full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {

                this.mboundView0.setOnClickListener( clickListener);
        }
    }
}
