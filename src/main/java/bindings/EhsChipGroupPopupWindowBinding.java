/*
 * The public constructor maps the root's views into two binding slots and passes them to the
 * private constructor. That constructor tags the root and schedules a first bind. After that, the
 * dirty flags alone track whether a bind is pending.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import easy.launcher.R;

/**
 * Binding for ehs_chip_group_popup_window: a scroll view around the flow layout that holds the
 * popup's chips (found by its id). It binds no variables, so executeBindings only clears the flags.
 */
public final class EhsChipGroupPopupWindowBinding extends ViewDataBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is the chip group; slot 0 is the root itself.
        viewsWithIds.put(R.id.chip_group, 1);
    }

    public long dirtyFlags;

    public EhsChipGroupPopupWindowBinding(View root) {
        this(root, mapBindings(null, root, 2, null, viewsWithIds));
    }

    private EhsChipGroupPopupWindowBinding(View root, Object[] bindings) {
        super(null, root, 0);
        dirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the single pending-bind flag; executeBindings clears it, so
            // hasPendingBindings turns false once the scheduled bind runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
