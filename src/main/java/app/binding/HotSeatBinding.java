/*
 * Binds the hot seat widget's six HotSeatButtonView buttons, which have no data-bound variables.
 * inflate goes through ViewDataBinding.inflateInternal with widget_hot_seat. The View[]
 * constructor maps six slots, assigns them to the button fields, resets each button's tag and tags
 * the roots with this binding. The dirty flags only record that a rebind is pending: invalidateAll
 * sets 0x1 and executeBindings clears it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class HotSeatBinding extends ViewDataBinding {

    // views
    @NonNull
    public final easy.launcher.workspace.widget.hotseat.HotSeatButtonView fifthButton;
    @NonNull
    public final easy.launcher.workspace.widget.hotseat.HotSeatButtonView firstButton;
    @NonNull
    public final easy.launcher.workspace.widget.hotseat.HotSeatButtonView fourthButton;
    @NonNull
    public final easy.launcher.workspace.widget.hotseat.HotSeatButtonView secondButton;
    @NonNull
    public final easy.launcher.workspace.widget.hotseat.HotSeatButtonView allApps;
    @NonNull
    public final easy.launcher.workspace.widget.hotseat.HotSeatButtonView thirdButton;
    public static final int unsetFlag = 0x0;


    // dirty flag
    public long mDirtyFlags;


    @NonNull
    public static HotSeatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A null component means no custom DataBindingComponent is supplied for this inflation.
        return ViewDataBinding.inflateInternal(inflater, easy.launcher.LayoutRes.widget_hot_seat, root, attachToRoot, null);
    }

    public HotSeatBinding(final View[] views) {
        // A null id table means none of the six slots are looked up by view id.
        this(views, mapBindings( null, views, 6, null, null));
    }

    private HotSeatBinding(final View[] views, Object[] bindings) {
        super(null, views[0], 0
            );

        // Slot order differs from field order: slot 0 is third, 1 fifth, 2 fourth, 3 allApps, 4
        // first, 5 second. Changing an index changes which view a field names.
        this.fifthButton = (easy.launcher.workspace.widget.hotseat.HotSeatButtonView) bindings[1];
        this.firstButton = (easy.launcher.workspace.widget.hotseat.HotSeatButtonView) bindings[4];
        this.fourthButton = (easy.launcher.workspace.widget.hotseat.HotSeatButtonView) bindings[2];
        this.secondButton = (easy.launcher.workspace.widget.hotseat.HotSeatButtonView) bindings[5];
        this.allApps = (easy.launcher.workspace.widget.hotseat.HotSeatButtonView) bindings[3];
        this.thirdButton = (easy.launcher.workspace.widget.hotseat.HotSeatButtonView) bindings[0];
        // All bits are set here, then invalidateAll at the end of the constructor narrows the
        // flags to 0x1.
        mDirtyFlags = -1L;

        // mapBindings has already located the buttons, so each button's tag is reset to null. A
        // slot left null would throw here.
        this.fifthButton.setTag( null);
        this.firstButton.setTag( null);
        this.fourthButton.setTag( null);
        this.secondButton.setTag( null);
        this.allApps.setTag( null);
        this.thirdButton.setTag( null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
            // Returns true for any id and stores nothing.
            return true;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Only the flags are reset and no view is updated, so a scheduled rebind just ends
                // the pending state.
                mDirtyFlags = 0;
        }
    }
}
